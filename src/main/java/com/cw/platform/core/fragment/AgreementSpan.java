/*
 * Makes the agreement name in the register text clickable: a tap opens a dialog with the agreement
 * title, its content and a single confirm button.
 */
package com.cw.platform.core.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


class AgreementSpan extends ClickableSpan {

	AgreementSpan(AccountRegisterFragment accountregisterfragment) {
		super();
		fragment = accountregisterfragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showCustomDialog(fragment.getString("cw_user_agreement_title"),
				fragment.getString("cw_user_agreement_content"), fragment.getString("cw_got_it"), null);
	}

	@Override
	public void updateDrawState(TextPaint textpaint) {
		// The agreement reads as a link in the main colour, without the underline.
		textpaint.setColor(fragment.getColorResId("cw_color_main"));
		textpaint.setUnderlineText(false);
	}

	final AccountRegisterFragment fragment;
}
