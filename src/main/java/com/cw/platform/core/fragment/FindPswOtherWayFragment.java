/*
 * Offers the ways to recover an account other than by phone code: dialing customer service,
 * showing the service line as the way to appeal, or going back to the phone page. initViews looks
 * up the views, writes the service number under the call button and routes every button to
 * onClick. onClick drops rapid repeat taps, then picks the action by which view was tapped, and
 * records the choice in selectedWay. Any view that is neither the call nor the appeal button, back
 * included, returns to FindPswFragment.
 */
package com.cw.platform.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.helper.SdkHelper;

/**
 * 其它找回密码方式
 */
public class FindPswOtherWayFragment extends BaseFragment implements View.OnClickListener {

    /**
     * FindPswFragment shows this page by this tag, and getPageName returns it.
     */
    public static final String fragmentTag = "FindPswOtherWayFragment";

    private LinearLayout rootLayout;
    private TextView wayHintText;
    private TextView callHintText;
    private Button phoneButton;
    private Button callButton;
    private Button appealButton;

    private String accountName;
    /**
     * Null until a tap: "call" after the call button, "appeal" after the appeal button.
     */
    private String selectedWay;

    /**
     * The customer service line is shown under its call button.
     */
    private void initOptions() {
        callHintText.setText(getString("cw_custom_service_phone"));
    }

    private void bindListeners() {
        phoneButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        appealButton.setOnClickListener(this);
        // The back button is found under rootLayout, so initViews must set rootLayout before
        // bindListeners runs.
        findViewByName(rootLayout, "cw_find_psw_other_back_btn").setOnClickListener(this);
    }

    /**
     * No way is chosen when the page opens.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        selectedWay = null;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // The layout's root view must be a LinearLayout, or this cast throws.
        rootLayout = (LinearLayout) rootView;
        wayHintText = findViewByName(rootView, "cw_find_psw_other_way_tv");
        phoneButton = findViewByName(rootView, "cw_find_psw_other_way_btn");
        callHintText = findViewByName(rootView, "cw_find_psw_other_call_tv");
        callButton = findViewByName(rootView, "cw_find_psw_other_call_btn");
        appealButton = findViewByName(rootView, "cw_find_psw_other_appeal_btn");
        // Both steps use the fields found above, so they must come after the lookups.
        initOptions();
        bindListeners();
    }

    /**
     * Nothing is loaded for this page: its options are fixed.
     */
    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Hides a keyboard that may still be open from the phone page.
        hideSoftKeyboard();
    }

    @Override
    public String getPageName() {
        return fragmentTag;
    }

    /**
     * Back leads to finding the password by phone.
     */
    @Override
    public void onBackPressed() {
        showFragmentByName(FindPswFragment.fragmentTag);
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_find_psw_other";
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (v == callButton) {
            selectedWay = "call";
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString("cw_custom_service_phone")));
            SdkHelper.startIntent(activity, intent);
        } else if (v == appealButton) {
            selectedWay = "appeal";
            // The dialog has the appeal title, the service number as its text and a single confirm
            // button.
            showCustomDialog(getString("cw_appeal"), getString("cw_custom_service_phone"), getString("cw_sure"), null);
        } else {
            // The phone way and back both lead to finding the password by phone.
            onBackPressed();
        }
    }
}
