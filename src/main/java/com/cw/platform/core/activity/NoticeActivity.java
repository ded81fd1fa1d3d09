package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 公告、活动、新手页面
 */
public class NoticeActivity extends BaseFragmentActivity {
	
	/**Url的key*/
	public static final String URL_KEY = "url";
	
	/**类型的key*/
	private static final String TYPE_KEY = "type";
	/**公告*/
	public static final int TYPE_NOTICE = 0;
	/**活动*/
	public static final int TYPE_ACTIVITY = 1;
	/**新手*/
	public static final int TYPE_NEWS = 2;
	
	/**
	 * When set from the constants, mType is TYPE_NOTICE 0, TYPE_ACTIVITY 1 or TYPE_NEWS 2.
	 */
	private int mType;
	private String title;
	private String url;
	
	/**
	 * The default fragment tag is the page title. It is null until title is assigned and changes
	 * whenever title does.
	 */
	@Override
	protected String getDefaultFragmentTag() {
		return title;
	}

	/**
	 * TYPE_KEY is private, so outside callers supply the type through this method rather than by
	 * key.
	 */
	public static void startWithType(Context context, int type, String url) {
		JniLib1611235744.cV(context, type, url, 246);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 239);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 240);
	}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 241);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 242);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 243);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 244);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		return (BaseFragment) JniLib1611235744.cL(this, key, 245);
	}
}
