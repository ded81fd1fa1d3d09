package com.cw.platform.core.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Clickable span used inside the agreement text. It holds the register fragment it was created
 * for.
 */
class AgreementSpan extends ClickableSpan {

	AgreementSpan(AccountRegisterFragment accountregisterfragment) {
		super();
		fragment = accountregisterfragment;
	}

	@Override
	public void onClick(View view) {
		JniLib1611235744.cV(this, view, 1170);
	}

	@Override
	public void updateDrawState(TextPaint textpaint) {
		JniLib1611235744.cV(this, textpaint, 1171);
	}

	final AccountRegisterFragment fragment;
}
