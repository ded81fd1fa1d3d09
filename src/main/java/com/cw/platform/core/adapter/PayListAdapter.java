package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.view.ListPopup.Callback2;

import java.util.List;

public class PayListAdapter extends BaseAdapter implements View.OnClickListener
{
    private Context context;
    private List<LoginCredential> payTypes;
    private Callback2 listener;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear on the next
     * redraw.
     */
    public PayListAdapter(Context context, List<LoginCredential> payTypes, Callback2 listener)
    {
        this.context = context;
        this.payTypes = payTypes;
        this.listener = listener;
    }

    /**
     * 替换当前列表数据
     */
    public void setPayTypes(List<LoginCredential> payTypes) {
        // Only the reference is swapped; the list refreshes once notifyDataSetChanged is called.
        this.payTypes = payTypes;
    }

    @Override
    public int getCount()
    {
        return JniLib1611235744.cI(this, 0);    }

    @Override
    public Object getItem(int pos)
    {
        return JniLib1611235744.cL(this, pos, 1);    }

    @Override
    public long getItemId(int id)
    {
        return JniLib1611235744.cJ(this, id, 2);    }

    @Override
    public View getView(int pos, View v, ViewGroup content)
    {
        return (View) JniLib1611235744.cL(this, pos, v, content, 3);    }

    /**
     * 点击监听函数
     */
    @Override
    public void onClick(View v)
    {
        JniLib1611235744.cV(this, v, 4);    }
}
