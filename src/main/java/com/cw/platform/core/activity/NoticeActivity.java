package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.MessageFragment;
import com.cw.platform.core.fragment.NoticeFragment;
import com.cw.platform.core.fragment.PreDownloadNoticeFragment;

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
	private String pageTag;
	private String url;
	
	/**
	 * The default fragment tag is the tag of the type's page, set in initData.
	 */
	@Override
	protected String getDefaultFragmentTag() {
		return pageTag;
	}

	/**
	 * TYPE_KEY is private, so outside callers supply the type through this method rather than by
	 * key.
	 */
	public static void startWithType(Context context, int type, String url) {
		Intent intent = new Intent(context, NoticeActivity.class);
		intent.putExtra(TYPE_KEY, type);
		intent.putExtra(URL_KEY, url);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected String getContainerId() {
		return "cw_notice_container";
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		Bundle from = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
		mType = from == null ? TYPE_NOTICE : from.getInt(TYPE_KEY, TYPE_NOTICE);
		url = from == null ? null : from.getString(URL_KEY);
		// Each type has its own page: a notice, an activity message, or the newcomer's page.
		switch (mType) {
			case TYPE_ACTIVITY:
				pageTag = MessageFragment.fragmentTag;
				break;
			case TYPE_NEWS:
				pageTag = PreDownloadNoticeFragment.PAGE_NAME;
				break;
			default:
				pageTag = NoticeFragment.fragmentTag;
				break;
		}
	}

	/**
	 * Empty: the layout is only the page container; the page binds its own views.
	 */
	@Override
	protected void initViews() {
	}

	/**
	 * Empty: the page loads the address itself.
	 */
	@Override
	protected void loadData() {
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_notice";
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(TYPE_KEY, mType);
		outState.putString(URL_KEY, url);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		BaseFragment fragment;
		if (NoticeFragment.fragmentTag.equals(key)) {
			fragment = new NoticeFragment();
		} else if (MessageFragment.fragmentTag.equals(key)) {
			fragment = new MessageFragment();
		} else if (PreDownloadNoticeFragment.PAGE_NAME.equals(key)) {
			fragment = new PreDownloadNoticeFragment();
		} else {
			return null;
		}
		Bundle args = new Bundle();
		args.putString(URL_KEY, url);
		fragment.setArguments(args);
		return fragment;
	}
}
