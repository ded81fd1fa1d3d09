package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 说明
 */
public class HelpActivity extends BaseFragmentActivity {

	/** 访问Key */
	public static final String FUN_TYPE = "FunType";

	/** 访问的类型 */
	private int funType;

	/**
	 * Returns 0 until funType is assigned. Only startWithType carries a type; start takes none.
	 */
	public int getFunType() {
		return funType;
	}

	public static void start(Context context) {
		JniLib1611235744.cV(context, 223);
	}

	public static void startWithType(Context context, int type) {
		JniLib1611235744.cV(context, type, 224);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 215);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 216);
	}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 217);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 218);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 219);
	}

	/**
	 * Public here, while the other pages keep this override protected. Widening is allowed,
	 * narrowing it back would not compile.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 220);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		return (BaseFragment) JniLib1611235744.cL(this, key, 221);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 222);
	}

}
