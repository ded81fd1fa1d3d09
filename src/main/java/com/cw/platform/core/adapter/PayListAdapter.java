/*
 * List adapter over saved login credentials, with one row per entry showing the username and a
 * delete icon. getView tags both views with the row position and sends their clicks to the
 * adapter's own onClick. onClick looks up the credential by that tag and passes it to the
 * ListPopup callback as either a removal or a selection. setAccounts swaps the list without
 * notifying, so the rows refresh only on the next notifyDataSetChanged.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.ViewHolder;
import com.cw.platform.core.view.ListPopup.Callback;

import java.util.List;

/**
 * Rows of the saved accounts that ListPopup offers on the login page.
 */
public class PayListAdapter extends BaseAdapter implements View.OnClickListener
{
    private Context context;
    private List<LoginCredential> accounts;
    private Callback listener;

    public PayListAdapter(Context context, List<LoginCredential> accounts, Callback listener)
    {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    /**
     * 替换当前列表数据
     */
    public void setAccounts(List<LoginCredential> accounts) {
        this.accounts = accounts;
    }

    @Override
    public int getCount()
    {
        // A null list gives zero rows, so the list never asks getItem or getView for a position in
        // it.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int pos)
    {
        return accounts.get(pos);
    }

    @Override
    public long getItemId(int id)
    {
        return id;
    }

    @Override
    public View getView(int pos, View v, ViewGroup content)
    {
        // Row cw_account_list_item: the account name and its delete icon, each tagged with the
        // row's position for onClick.
        ViewHolder holder = ViewHolder.create(context, v, content, "cw_account_list_item");
        TextView nameView = holder.findViewById("cw_account_list_tv");
        ImageView deleteView = holder.findViewById("cw_account_list_delete_iv");
        nameView.setText(accounts.get(pos).getUsername());
        // The tag is a boxed Integer position, and onClick casts it back, so both views must keep
        // an Integer tag.
        nameView.setTag(pos);
        nameView.setOnClickListener(this);
        deleteView.setTag(pos);
        deleteView.setOnClickListener(this);
        return holder.getView();
    }

    /**
     * 点击监听函数
     */
    @Override
    public void onClick(View v)
    {
        // The delete icon removes the row's account; a tap on its name picks it.
        LoginCredential credential = accounts.get((Integer) v.getTag());
        if (listener == null) {
            return;
        }
        // The delete icon is recognised by resolving its id by name on each click; any other
        // tagged view, which here is the name text, counts as a selection.
        if (v.getId() == ResUtils.getIdByName(context, "cw_account_list_delete_iv")) {
            listener.onRemove(credential);
        } else {
            listener.onSelect(credential);
        }
    }
}
