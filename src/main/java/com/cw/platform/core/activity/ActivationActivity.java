/*
 * Screen that asks for an activation code before play goes on. start packs five display strings
 * into the launch intent. onCreate reads them back from saved state or those extras, binds the
 * views by resource name, fills the texts, hides empty panels and wires the listeners, in that
 * order, because each step uses fields set by the one before. The submit button is enabled only
 * while the trimmed code is non-empty. Submit stores the code in shared preferences and calls
 * SdkApi.queryNotice, and ActivationActivity$1 handles the answer.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.helper.SharedPrefsUtil;

public class ActivationActivity extends BaseActivity implements TextWatcher, View.OnClickListener
{
    private static final String TIPS_KEY = "Tips";
    private static final String FIRST_TITLE_KEY = "FirstTitle";
    private static final String FIRST_CONTENT_KEY = "FirstContent";
    private static final String SECOND_TITLE_KEY = "SecondTitle";
    private static final String SECOND_CONTENT_KEY = "SecondContent";

    private TextView tipsLayout;
    private View firstPanel;
    private View secondPanel;
    private String firstTitle;
    private String firstContent;
    private String secondTitle;
    private String secondContent;
    private String tips;

    private EditText codeInput;
    private Button submitButton;
    private Button cancelButton;
    private TextView titleView;
    private TextView contentView;
    private TextView tipsView;
    private TextView hintView;

    public static void start(Context context, String tips, String firstTitle, String firstContent, String secondTitle, String secondContent) {
        Intent intent = new Intent(context, ActivationActivity.class);
        intent.putExtra(TIPS_KEY, tips);
        intent.putExtra(FIRST_TITLE_KEY, firstTitle);
        intent.putExtra(FIRST_CONTENT_KEY, firstContent);
        intent.putExtra(SECOND_TITLE_KEY, secondTitle);
        intent.putExtra(SECOND_CONTENT_KEY, secondContent);
        // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // added; without it Android refuses to start the activity from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_activation"));
        initState(savedInstanceState);
        initViews();
        initData();
        initListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle out)
    {
        super.onSaveInstanceState(out);
        // Saved under the same keys as the intent extras, so initState reads either source the
        // same way after the screen is recreated.
        out.putString(TIPS_KEY, tips);
        out.putString(FIRST_TITLE_KEY, firstTitle);
        out.putString(FIRST_CONTENT_KEY, firstContent);
        out.putString(SECOND_TITLE_KEY, secondTitle);
        out.putString(SECOND_CONTENT_KEY, secondContent);
    }

    private void initState(Bundle savedState) {
        // Saved state wins over the intent, so a recreated screen keeps its texts. With neither
        // source, the empty Bundle makes every field null, which initData shows as empty text with
        // both panels hidden.
        Bundle from = savedState != null ? savedState : getIntent().getExtras();
        if (from == null) {
            from = new Bundle();
        }
        tips = from.getString(TIPS_KEY);
        firstTitle = from.getString(FIRST_TITLE_KEY);
        firstContent = from.getString(FIRST_CONTENT_KEY);
        secondTitle = from.getString(SECOND_TITLE_KEY);
        secondContent = from.getString(SECOND_CONTENT_KEY);
    }

    private void initViews() {
        // Each id is resolved by name, so the layout must define every one of these names. The
        // second panel's title and content go into tipsView and hintView, and the button named
        // cw_copy_btn is held in cancelButton.
        tipsLayout = findViewByName("cw_tip_tv");
        firstPanel = findViewByName("cw_first_content");
        secondPanel = findViewByName("cw_second_content");
        titleView = findViewByName("cw_first_title_tv");
        contentView = findViewByName("cw_first_content_tv");
        tipsView = findViewByName("cw_second_title_tv");
        hintView = findViewByName("cw_second_content_tv");
        codeInput = findViewByName("cw_code_et");
        submitButton = findViewByName("cw_submit_btn");
        cancelButton = findViewByName("cw_copy_btn");
    }

    private void initData() {
        tipsLayout.setText(tips);
        titleView.setText(firstTitle);
        contentView.setText(firstContent);
        tipsView.setText(secondTitle);
        hintView.setText(secondContent);
        // A panel with nothing to say is not shown.
        firstPanel.setVisibility(TextUtils.isEmpty(firstTitle) && TextUtils.isEmpty(firstContent) ? View.GONE : View.VISIBLE);
        secondPanel.setVisibility(TextUtils.isEmpty(secondTitle) && TextUtils.isEmpty(secondContent) ? View.GONE : View.VISIBLE);
        // Gives the submit button its first state from whatever the input holds now; later changes
        // arrive through afterTextChanged.
        updateSubmitState();
    }

    private void initListeners() {
        // The activity itself is both the text watcher and the click listener; onClick tells the
        // two buttons apart by reference.
        codeInput.addTextChangedListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Returns true only when the code has at least one character after trimming; for example, "  "
     * fails. uiHint decides whether a failure also shows the empty-code toast: false for the
     * silent button-state check and true on submit.
     */
    private boolean checkInput(boolean uiHint) {
        if (TextUtils.isEmpty(getTextOrEmpty(codeInput).trim())) {
            if (uiHint) {
                showToast(getString("cw_error_activation_code_empty"));
            }
            return false;
        }
        return true;
    }

    private void updateSubmitState() {
        submitButton.setEnabled(checkInput(false));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Only the text after an edit matters (afterTextChanged).
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Only the text after an edit matters (afterTextChanged).
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Runs after every edit, so the enabled state follows the input as the user types.
        updateSubmitState();
    }

    @Override
    public void onClick(View v)
    {
        if (v == submitButton) {
            // The input is checked again here, this time with a toast, before anything is stored
            // or sent.
            if (!checkInput(true)) {
                return;
            }
            // The request reads the code from where it is saved.
            SharedPrefsUtil.getInstance(this).putString(Constants.PrefKeys.ACTIVATION_KEY,
                    getTextOrEmpty(codeInput).trim());
            // If the answer is an error, it is shown as a toast and the screen stays open. If it
            // succeeds, a fresh status request is made, and its callback closes this screen.
            SdkApi.queryNotice(this, new ActivationActivity$1(this));
        } else if (v == cancelButton) {
            // Copies the second text (where codes are handed out) for pasting elsewhere.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip uses the second title as its label and the second content as its text; the
            // same content is then shown as a toast.
            clipboard.setPrimaryClip(ClipData.newPlainText(secondTitle, secondContent));
            showToast(secondContent);
        }
    }

    @Override
    public void onBackPressed()
    {
        // No way past the screen without a code: back does nothing.
    }

}
