/*
 * Holds the names of Android resources as String constants, sorted into nested holder classes for
 * view ids, text, styles, colors, animations, drawables and layouts, with nothing computed or
 * changed at run time. Each value is a resource name, not a compiled integer id, so it reaches a
 * resource only through a lookup by name and kind at run time, and a misspelt or missing name
 * shows up then rather than at compile time. The nested class a field sits in is the only record
 * here of which kind of resource its name means, and that matters because one name can appear in
 * two groups. Values are cw_ plus the field name in snake_case, with the few exceptions marked
 * below.
 */
package com.cw.platform.core.data;

/**
 * Des： 资源 id
 */

public class ResourceIds {

    /**
     * View names, held together by shared field prefixes per screen rather than by declaration
     * order, which carries no meaning. Every field here is a public static final String set from a
     * literal, so it is a compile-time constant. The compiler copies the text into each class that
     * reads it, so a value changed here reaches those classes only when they are recompiled too.
     * For the same reason the fields can serve as switch case labels.
     */
    public static final class ViewIds {
        /**
         * Field-to-value pattern traced on this line: boundCenterUnbindBtn splits at each capital
         * into bound, center, unbind and btn. The words are lowercased, joined with underscores
         * and given the cw_ prefix, giving cw_bound_center_unbind_btn. Keeping new fields to this
         * pattern lets a resource name and its Java constant be found from each other.
         * boundCenterAccountTv, declared much further down, belongs to the same prefix group.
         */
        public static final String boundCenterUnbindBtn = "cw_bound_center_unbind_btn";
        public static final String boundCenterPhoneTv = "cw_bound_center_phone_tv";
        /**
         * The payCenterNormal names (account, price, need, count, desc, sdk version and charge
         * button) are interleaved with payVoucherBtn and payCenterTipTv, whose names lack the
         * Normal word, so a search for the payCenterNormal prefix alone misses those two.
         */
        public static final String payCenterNormalAccountTv = "cw_pay_center_normal_account_tv";
        public static final String payVoucherBtn = "cw_pay_voucher_btn";
        public static final String payCenterNormalPriceTv = "cw_pay_center_normal_price_tv";
        public static final String payCenterNormalNeedTv = "cw_pay_center_normal_need_tv";
        public static final String payCenterNormalCountTv = "cw_pay_center_normal_count_tv";
        public static final String payCenterNormalDescTv = "cw_pay_center_normal_desc_tv";
        /**
         * One of three separate sdk-version names, the others being centerSdkVersion and
         * ecoinChargeSdkVersion. Their values differ in everything before _sdk_version, so each
         * names its own resource and none stands in for another.
         */
        public static final String payCenterNormalSdkVersion = "cw_pay_center_normal_sdk_version";
        public static final String payCenterTipTv = "cw_pay_center_tip_tv";
        public static final String payCenterNormalChargeBtn = "cw_pay_center_normal_charge_btn";
        /**
         * Belongs to the ecoinCharge group whose other members (account, balance, need, desc,
         * amount, sdk version, tip and charge button) are declared further down. Its value is
         * cw_ecoin_charge_radio_group.
         */
        public static final String ecoinChargeRadioGroup = "cw_ecoin_charge_radio_group";
        public static final String navigationBar = "cw_navigation_bar";
        public static final String centerContainer = "cw_center_container";
        /**
         * Close, name, phone, bind and switch share the centerAccount prefix.
         * centerAccountCloseBtn is a different name from verifyIdCloseBtn, voucherListCloseBtn and
         * the notice close buttons, so the right close button is picked by its prefix.
         */
        public static final String centerAccountCloseBtn = "cw_center_account_close_btn";
        public static final String centerAccountNameTv = "cw_center_account_name_tv";
        public static final String centerAccountPhoneTv = "cw_center_account_phone_tv";
        public static final String centerAccountBindBtn = "cw_center_account_bind_btn";
        public static final String centerAccountSwitchBtn = "cw_center_account_switch_btn";
        public static final String centerLogo = "cw_center_logo";
        public static final String centerVoucherTv = "cw_center_voucher_tv";
        public static final String voucherCountTip = "cw_voucher_count_tip";
        public static final String centerVoucherBtn = "cw_center_voucher_btn";
        /**
         * centerVerifyIdBtn, Iv and Tv share the verify-id words with verifyIdEt, verifyIdNameEt,
         * verifyIdSubmitBtn, verifyIdMainBg and verifyIdCloseBtn further down. The leading center
         * word keeps the two sets apart in their values, for example cw_center_verify_id_btn
         * against cw_verify_id_submit_btn.
         */
        public static final String centerVerifyIdBtn = "cw_center_verify_id_btn";
        public static final String centerVerifyIdIv = "cw_center_verify_id_iv";
        public static final String centerVerifyIdTv = "cw_center_verify_id_tv";
        /**
         * Eight payFinish names run from the tip text to the charge button. The two written
         * without spaces around the equals sign are ordinary constants like the rest.
         */
        public static final String payFinishTipTv = "cw_pay_finish_tip_tv";
        public static final String payFinishCallServiceBg="cw_pay_finish_call_service_bg";
        public static final String payFinishServiceTv = "cw_pay_finish_service_tv";
        public static final String payFinishEcoinBg="cw_pay_finish_ecoin_bg";
        public static final String payFinishAmountTv = "cw_pay_finish_amount_tv";
        public static final String payFinishBalanceTv = "cw_pay_finish_balance_tv";
        public static final String payFinishQueryBtn = "cw_pay_finish_query_btn";
        public static final String payFinishChargeBtn = "cw_pay_finish_charge_btn";
        /**
         * changeLoginPswOldEt, NewEt, ConfirmEt and Btn form one four-name group. A separate set,
         * changeLoginPasswordBtn, Iv and Tv, is declared further down with the full Password word,
         * and the two resolve to different names: cw_change_login_psw_btn against
         * cw_change_login_password_btn.
         */
        public static final String changeLoginPswOldEt = "cw_change_login_psw_old_et";
        public static final String changeLoginPswNewEt = "cw_change_login_psw_new_et";
        public static final String changeLoginPswConfirmEt = "cw_change_login_psw_confirm_et";
        public static final String changeLoginPswBtn = "cw_change_login_psw_btn";
        /**
         * Eight findPayPsw names here, plus findPayPswContainer much further down. They are
         * distinct from the findPsw names (findPswPhoneEt and its neighbours) only by the Pay
         * word, which the values keep too: cw_find_pay_psw_code_et against cw_find_psw_code_et.
         */
        public static final String findPayPswPhoneTv = "cw_find_pay_psw_phone_tv";
        public static final String findPayPswCodeEt = "cw_find_pay_psw_code_et";
        public static final String findPayPswGetCodeBtn = "cw_find_pay_psw_get_code_btn";
        public static final String findPayPswNextStepBtn = "cw_find_pay_psw_next_step_btn";
        public static final String findPayPswDoneBtn = "cw_find_pay_psw_done_btn";
        public static final String findPayPswNewEt = "cw_find_pay_psw_new_et";
        public static final String findPayPswConfirmEt = "cw_find_pay_psw_confirm_et";
        public static final String findPayPswVerifyBtn = "cw_find_pay_psw_verify_btn";
        /**
         * changePayPsw names come in four sets that differ by one word: Disabling here, Enabled
         * and Disabled further down, and Enabling after those. The word carries into the value, so
         * changePayPswDisablingBtn gives cw_change_pay_psw_disabling_btn while
         * changePayPswDisabledBtn gives cw_change_pay_psw_disabled_btn. A constant taken from the
         * wrong set names a different resource without any compile error.
         */
        public static final String changePayPswDisablingPhoneTv = "cw_change_pay_psw_disabling_phone_tv";
        public static final String changePayPswDisablingCodeEt = "cw_change_pay_psw_disabling_code_et";
        public static final String changePayPswDisablingGetCodeBtn = "cw_change_pay_psw_disabling_get_code_btn";
        public static final String changePayPswDisablingPswEt = "cw_change_pay_psw_disabling_psw_et";
        public static final String changePayPswDisablingBtn = "cw_change_pay_psw_disabling_btn";
        public static final String boundCenterAccountTv = "cw_bound_center_account_tv";
        /**
         * The queryVoucher names are spread out: this container, queryVoucherLv, and the item set
         * from queryVoucherIv to queryVoucherStateTv. queryMyVoucherBtn puts My inside the prefix
         * (cw_query_my_voucher_btn), so a search for queryVoucher does not find it.
         */
        public static final String queryVoucherContainer = "cw_query_voucher_container";
        /**
         * Five bindCenter names here and bindCenterContainer further down. They differ from the
         * boundCenter names only in bind against bound, in the fields and in the values alike:
         * cw_bind_center_account_tv against cw_bound_center_account_tv. The bindPhone names near
         * the end form yet another group.
         */
        public static final String bindCenterAccountTv = "cw_bind_center_account_tv";
        public static final String bindCenterPhoneEt = "cw_bind_center_phone_et";
        public static final String bindCenterCodeEt = "cw_bind_center_code_et";
        public static final String bindCenterGetCodeBtn = "cw_bind_center_get_code_btn";
        public static final String bindCenterBindBtn = "cw_bind_center_bind_btn";
        public static final String payListView = "cw_pay_list_view";
        public static final String payContainer = "cw_pay_container";
        public static final String changePayPswEnabledDisableBtn = "cw_change_pay_psw_enabled_disable_btn";
        public static final String changePayPswEnabledOldEt = "cw_change_pay_psw_enabled_old_et";
        public static final String changePayPswEnabledNewEt = "cw_change_pay_psw_enabled_new_et";
        public static final String changePayPswEnabledConfirmEt = "cw_change_pay_psw_enabled_confirm_et";
        public static final String changePayPswEnabledForgetBtn = "cw_change_pay_psw_enabled_forget_btn";
        public static final String changePayPswEnabledChangeBtn = "cw_change_pay_psw_enabled_change_btn";
        /**
         * tabIv, tabTv and tabRedPoint carry no screen prefix. DrawableIds.redPoint is a separate
         * name, cw_red_point, in another group, so it does not stand in for cw_tab_red_point.
         */
        public static final String tabIv = "cw_tab_iv";
        public static final String tabTv = "cw_tab_tv";
        public static final String tabRedPoint = "cw_tab_red_point";
        /**
         * Six unbind names here, with unbindSuccessBtn and unbindContainer declared later under
         * the same prefix. unbindBtn's value, cw_unbind_btn, differs from StringIds.unbind,
         * cw_unbind, by its ending, so the two do not collide.
         */
        public static final String unbindAccountTv = "cw_unbind_account_tv";
        public static final String unbindPhoneTv = "cw_unbind_phone_tv";
        public static final String unbindCodeEt = "cw_unbind_code_et";
        public static final String unbindGetCodeBtn="cw_unbind_get_code_btn";
        public static final String unbindBtn = "cw_unbind_btn";
        public static final String unbindTipsTv = "cw_unbind_tips_tv";
        /**
         * Three payPsw names here and three more (payPswEt, payPswForgetBtn, payPswSubmitBtn)
         * further down form one prefix group split in two.
         */
        public static final String payPswAccountTv = "cw_pay_psw_account_tv";
        public static final String payPswPriceTv = "cw_pay_psw_price_tv";
        public static final String payPswNeedTv = "cw_pay_psw_need_tv";
        public static final String centerChangePswBtn = "cw_center_change_psw_btn";
        public static final String centerQueryRecordsBtn = "cw_center_query_records_btn";
        public static final String centerSdkVersion = "cw_center_sdk_version";
        /**
         * The only member of the Disabled set. Compare changePayPswDisablingBtn and
         * changePayPswEnabledDisableBtn: three different values, each ending in a button name
         * about disabling.
         */
        public static final String changePayPswDisabledBtn = "cw_change_pay_psw_disabled_btn";
        public static final String ecoinChargeAccountTv = "cw_ecoin_charge_account_tv";
        public static final String ecoinChargeBalanceTv = "cw_ecoin_charge_balance_tv";
        public static final String ecoinChargeNeedBg = "cw_ecoin_charge_need_bg";
        public static final String ecoinChargeNeedTv = "cw_ecoin_charge_need_tv";
        public static final String ecoinChargeDescTv = "cw_ecoin_charge_desc_tv";
        public static final String ecoinChargeAmountEt = "cw_ecoin_charge_amount_et";
        public static final String ecoinChargeSdkVersion = "cw_ecoin_charge_sdk_version";
        public static final String ecoinChargeTipTv = "cw_ecoin_charge_tip_tv";
        public static final String ecoinChargeChargeBtn = "cw_ecoin_charge_charge_btn";
        /**
         * Five voucherList names here and five more (selected image through original text) further
         * down. The queryVoucher item names describe similar data under a different prefix, so
         * voucherListBalanceTv (cw_voucher_list_balance_tv) and queryVoucherBalanceTv
         * (cw_query_voucher_balance_tv) are different resources.
         */
        public static final String voucherListCloseBtn = "cw_voucher_list_close_btn";
        public static final String voucherListPriceTv = "cw_voucher_list_price_tv";
        public static final String voucherListAmountTv = "cw_voucher_list_amount_tv";
        public static final String voucherListLv = "cw_voucher_list_lv";
        public static final String voucherListOkBtn = "cw_voucher_list_ok_btn";
        public static final String changePayPswEnablingPhoneTv = "cw_change_pay_psw_enabling_phone_tv";
        public static final String changePayPswEnablingCodeEt = "cw_change_pay_psw_enabling_code_et";
        public static final String changePayPswEnablingGetCodeBtn = "cw_change_pay_psw_enabling_get_code_btn";
        public static final String changePayPswEnablingPswEt = "cw_change_pay_psw_enabling_psw_et";
        public static final String changePayPswEnablingConfirmEt = "cw_change_pay_psw_enabling_confirm_et";
        public static final String changePayPswEnablingEnableBtn = "cw_change_pay_psw_enabling_enable_btn";
        public static final String queryMyVoucherBtn = "cw_query_my_voucher_btn";
        public static final String queryVoucherRecordBtn = "cw_query_voucher_record_btn";
        /**
         * The bare title-bar name. Its children come in two sets further down,
         * LeftBtn/TitleTv/RightBtn and LeftIv/LeftTv/CenterTv/RightIv/RightTv, with a third set
         * under the centerTitleBar prefix. titleBarTitleTv and titleBarCenterTv are different
         * names: cw_title_bar_title_tv against cw_title_bar_center_tv.
         */
        public static final String titleBar = "cw_title_bar";
        /**
         * codeEt, submitBtn and tipTv carry no screen prefix, so each use of one of them yields
         * the same single name (cw_code_et and so on). The prefixed names such as findPswCodeEt or
         * bindPhoneCodeEt are separate values.
         */
        public static final String codeEt = "cw_code_et";
        public static final String submitBtn = "cw_submit_btn";
        public static final String tipTv = "cw_tip_tv";
        /**
         * The first and second names pair up, and the word first or second is the only difference,
         * as in cw_first_title_tv against cw_second_title_tv. copyBtn between them carries neither
         * word.
         */
        public static final String firstContent = "cw_first_content";
        public static final String firstTitleTv = "cw_first_title_tv";
        public static final String firstContentTv = "cw_first_content_tv";
        public static final String copyBtn = "cw_copy_btn";
        public static final String secondContent = "cw_second_content";
        public static final String secondTitleTv = "cw_second_title_tv";
        public static final String secondContentTv = "cw_second_content_tv";
        /**
         * One of three notice sets with the same shape: noticeNormal here, noticeMessage and
         * noticePredownload further down. They differ in the middle word and in their buttons.
         * Only the message set has a tips button and only the predownload set has a refresh
         * button, while all three have web view, progress bar, back and close names.
         */
        public static final String noticeNormalWebview = "cw_notice_normal_webview";
        public static final String noticeNormalProgressBar = "cw_notice_normal_progress_bar";
        public static final String noticeNormalBackBtn = "cw_notice_normal_back_btn";
        public static final String noticeNormalCloseBtn = "cw_notice_normal_close_btn";
        public static final String unbindSuccessBtn = "cw_unbind_success_btn";
        public static final String contentBg = "cw_content_bg";
        public static final String versionTv = "cw_version_tv";
        public static final String gotoLoginBtn = "cw_goto_login_btn";
        /**
         * The Ua names come in two pairs whose word order differs: registerPhoneUaCb gives
         * cw_register_phone_ua_cb, while accountRegisterUaCb further down gives
         * cw_account_register_ua_cb.
         */
        public static final String uaBar = "cw_ua_bar" ;
        public static final String registerPhoneUaCb = "cw_register_phone_ua_cb";
        public static final String registerPhoneUaTv = "cw_register_phone_ua_tv";
        /**
         * accountRegisterBtn (cw_account_register_btn) shares its first two words with the
         * accountRegisterAccountBar group further down but has no third word, so it is separate
         * from those.
         */
        public static final String accountRegisterBtn = "cw_account_register_btn";
        public static final String phoneRegisterBtn = "cw_phone_register_btn";
        public static final String container = "cw_container";
        /**
         * Opens the findPswOther set, whose appeal, call and way members are declared later.
         * findPswOtherBtn, with no word after Other, is yet another name: cw_find_psw_other_btn.
         * findPswBackBtn and findPswChangeBackBtn are different back-button names as well.
         */
        public static final String findPswOtherBackBtn = "cw_find_psw_other_back_btn";
        public static final String payPswEt="cw_pay_psw_et";
        public static final String payPswForgetBtn="cw_pay_psw_forget_btn";
        public static final String payPswSubmitBtn="cw_pay_psw_submit_btn";
        public static final String changeLoginPasswordBtn="cw_change_login_password_btn";
        public static final String changeLoginPasswordIv="cw_change_login_password_iv";
        public static final String changeLoginPasswordTv="cw_change_login_password_tv";
        public static final String changePayPasswordBtn="cw_change_pay_password_btn";
        public static final String changePayPasswordIv="cw_change_pay_password_iv";
        public static final String changePayPasswordTv="cw_change_pay_password_tv";
        public static final String changePasswordContainer = "cw_change_password_container";
        public static final String autoLoginAccountTv="cw_auto_login_account_tv";
        public static final String autoLoginSwitchBtn="cw_auto_login_switch_btn";
        /**
         * floatItemIv, floatItemTv and floatItemMarkIv start with cw_float_item, which is also the
         * whole of LayoutIds.floatItem and the start of drawable names such as cw_float_item_gift.
         * The values stay distinct because each adds its own ending, and the group a constant
         * comes from tells which kind of resource is meant.
         */
        public static final String floatItemIv="cw_float_item_iv";
        public static final String floatItemTv="cw_float_item_tv";
        public static final String floatItemMarkIv = "cw_float_item_mark_iv" ;
        /**
         * Six phoneLogin names. gotoPhoneLoginBtn and gotoPhoneLoginIv further down start with
         * goto, so they fall outside this prefix.
         */
        public static final String phoneLoginBackBtn="cw_phone_login_back_btn";
        public static final String phoneLoginPhoneEt="cw_phone_login_phone_et";
        public static final String phoneLoginGetCodeBar="cw_phone_login_get_code_bar";
        public static final String phoneLoginCodeEt="cw_phone_login_code_et";
        public static final String phoneLoginGetCodeBtn="cw_phone_login_get_code_btn";
        public static final String phoneLoginBtn="cw_phone_login_btn";
        public static final String voucherListSelectedIv="cw_voucher_list_selected_iv";
        public static final String voucherListDescTv="cw_voucher_list_desc_tv";
        public static final String voucherListExpireTv="cw_voucher_list_expire_tv";
        public static final String voucherListBalanceTv="cw_voucher_list_balance_tv";
        public static final String voucherListOriginalTv="cw_voucher_list_original_tv";
        /**
         * verifyIdEt and verifyIdNameEt differ only by the Name word (cw_verify_id_et against
         * cw_verify_id_name_et). verifyTitleTipTv uses verify without Id.
         */
        public static final String verifyTitleTipTv = "cw_verify_title_tip_tv";
        public static final String verifyIdNameEt = "cw_verify_id_name_et";
        public static final String verifyIdEt = "cw_verify_id_et";
        public static final String verifyIdSubmitBtn = "cw_verify_id_submit_btn";
        /**
         * inputErrorTv (cw_input_error_tv) shares the cw_input_error_ start with the many
         * StringIds.inputError names and with LayoutIds.inputErrorAlert, but none of those values
         * equals this one.
         */
        public static final String inputErrorTv = "cw_input_error_tv";
        public static final String centerTitleBarLeftBtn = "cw_center_title_bar_left_btn";
        public static final String centerTitleBarTitleTv = "cw_center_title_bar_title_tv";
        public static final String centerTitleBarRightBtn = "cw_center_title_bar_right_btn";
        public static final String centerWebWebview = "cw_center_web_webview";
        public static final String centerWebProgressBar = "cw_center_web_progress_bar";
        public static final String forumContainer = "cw_forum_container";
        /**
         * payTypeLogoIv makes Type its own word (cw_pay_type_logo_iv), while the DrawableIds logo
         * names write paytype as one word (cw_paytype_logo_...). The two prefixes differ by an
         * underscore, so matching them by text needs care.
         */
        public static final String payTypeLogoIv = "cw_pay_type_logo_iv";
        public static final String payTypeNameTv = "cw_pay_type_name_tv";
        /**
         * Together with payVoucherBtn near the top, these make four payVoucher names. The
         * DrawableIds payVoucher names (available, unavailable and the list selected images) are
         * separate values in another group.
         */
        public static final String payVoucherIv = "cw_pay_voucher_iv";
        public static final String payVoucherTv = "cw_pay_voucher_tv";
        public static final String payVoucherArrow = "cw_pay_voucher_arrow";
        public static final String titleBarLeftBtn = "cw_title_bar_left_btn";
        public static final String titleBarTitleTv = "cw_title_bar_title_tv";
        public static final String titleBarRightBtn = "cw_title_bar_right_btn";
        public static final String findPayPswContainer = "cw_find_pay_psw_container";
        public static final String bindCenterContainer = "cw_bind_center_container";
        public static final String noticeMessageWebview = "cw_notice_message_webview";
        public static final String noticeMessageProgressBar = "cw_notice_message_progress_bar";
        public static final String noticeMessageTipsBtn = "cw_notice_message_tips_btn";
        public static final String noticeMessageBackBtn = "cw_notice_message_back_btn";
        public static final String noticeMessageCloseBtn = "cw_notice_message_close_btn";
        public static final String findPswOtherAppealBtn = "cw_find_psw_other_appeal_btn";
        public static final String findPswOtherCallTv = "cw_find_psw_other_call_tv";
        public static final String findPswOtherCallBtn = "cw_find_psw_other_call_btn";
        public static final String findPswOtherWayTv = "cw_find_psw_other_way_tv";
        public static final String findPswOtherWayBtn = "cw_find_psw_other_way_btn";
        /**
         * Four findPswChange names: back, new, confirm and submit.
         */
        public static final String findPswChangeBackBtn = "cw_find_psw_change_back_btn";
        public static final String findPswChangeNewEt = "cw_find_psw_change_new_et";
        public static final String findPswChangeConfirmEt = "cw_find_psw_change_confirm_et";
        public static final String findPswChangeSubmitBtn = "cw_find_psw_change_submit_btn";
        public static final String noticeContainer = "cw_notice_container";
        /**
         * LayoutIds.accountList is cw_account_list, which is a prefix of this value and of
         * accountListDeleteIv and accountListLv. The kind of resource, view or layout, is what
         * separates them.
         */
        public static final String accountListTv = "cw_account_list_tv";
        public static final String accountListDeleteIv = "cw_account_list_delete_iv";
        public static final String queryVoucherLv = "cw_query_voucher_lv";
        public static final String titleBarLeftIv = "cw_title_bar_left_iv";
        public static final String titleBarLeftTv = "cw_title_bar_left_tv";
        public static final String titleBarCenterTv = "cw_title_bar_center_tv";
        public static final String titleBarRightIv = "cw_title_bar_right_iv";
        public static final String titleBarRightTv = "cw_title_bar_right_tv";
        /**
         * The right-button name is declared before the left one, and declaration order has no
         * effect. The unprefixed leftBtn and rightBtn further down are different names
         * (cw_left_btn, cw_right_btn).
         */
        public static final String dialogTitle = "cw_dialog_title";
        public static final String dialogMessage = "cw_dialog_message";
        public static final String dialogRightBtn = "cw_dialog_right_btn";
        public static final String dialogLeftBtn = "cw_dialog_left_btn";
        public static final String webWebview = "cw_web_webview";
        public static final String webProgressBar = "cw_web_progress_bar";
        public static final String verifyIdMainBg = "cw_verify_id_main_bg";
        public static final String verifyIdCloseBtn = "cw_verify_id_close_btn";
        public static final String findPswOtherBtn = "cw_find_psw_other_btn";
        public static final String queryChargeBtn = "cw_query_charge_btn";
        public static final String queryConsumeBtn = "cw_query_consume_btn";
        public static final String queryPayContainer = "cw_query_pay_container";
        /**
         * Six bindPhone names. bindPhoneEt (cw_bind_phone_et) is a different name from
         * bindCenterPhoneEt (cw_bind_center_phone_et).
         */
        public static final String bindPhoneMainBg = "cw_bind_phone_main_bg";
        public static final String bindPhoneSkipBtn = "cw_bind_phone_skip_btn";
        public static final String bindPhoneEt = "cw_bind_phone_et";
        public static final String bindPhoneCodeEt = "cw_bind_phone_code_et";
        public static final String bindPhoneGetCodeBtn = "cw_bind_phone_get_code_btn";
        public static final String bindPhoneBindBtn = "cw_bind_phone_bind_btn";
        /**
         * Seven accountRegister names from the account bar to the agreement text. The
         * registerPhoneEt, registerCodeEt and registerGetCodeBtn names just after them belong to
         * the register prefix instead.
         */
        public static final String accountRegisterAccountBar = "cw_account_register_account_bar";
        public static final String accountRegisterAccountEt = "cw_account_register_account_et";
        public static final String accountRegisterDeleteIv = "cw_account_register_delete_iv";
        public static final String accountRegisterPswBar = "cw_account_register_psw_bar";
        public static final String accountRegisterPswEt = "cw_account_register_psw_et";
        public static final String accountRegisterUaCb = "cw_account_register_ua_cb";
        public static final String accountRegisterUaTv = "cw_account_register_ua_tv";
        public static final String touristBtn = "cw_tourist_btn";
        public static final String registerPhoneEt = "cw_register_phone_et";
        public static final String registerCodeEt = "cw_register_code_et";
        public static final String registerGetCodeBtn = "cw_register_get_code_btn";
        // 下载弹窗
        public static final String downloadDialogCloseBtn = "cw_download_dialog_close_btn";
        public static final String downloadDialogMessage = "cw_download_dialog_message";
        public static final String downloadDialogProgressBg = "cw_download_dialog_progress_bg";
        public static final String downloadDialogTipTv = "cw_download_dialog_tip_tv";
        public static final String downloadDialogProgressBar = "cw_download_dialog_progress_bar";
        public static final String noticePredownloadWebview = "cw_notice_predownload_webview";
        public static final String noticePredownloadProgressBar = "cw_notice_predownload_progress_bar";
        public static final String noticePredownloadBackBtn = "cw_notice_predownload_back_btn";
        public static final String noticePredownloadRefreshBtn = "cw_notice_predownload_refresh_btn";
        public static final String noticePredownloadCloseBtn = "cw_notice_predownload_close_btn";
        public static final String commonWebContainer = "cw_common_web_container";
        public static final String floatMainIv = "cw_float_main_iv";
        public static final String loadingTipTv = "cw_loading_tip_tv";
        /**
         * This set mixes setPsw and setPassword prefixes, and each value follows its own field, so
         * cw_set_password_et and cw_set_psw_account_et share only cw_set_.
         */
        public static final String setPswAccountEt = "cw_set_psw_account_et";
        public static final String setPswAccountBtn = "cw_set_psw_account_btn";
        public static final String setPasswordBg = "cw_set_password_bg";
        public static final String setPasswordEt = "cw_set_password_et";
        public static final String setPswShowPasswordCb = "cw_set_psw_show_password_cb";
        public static final String setPswSubmitBtn = "cw_set_psw_submit_btn";
        /**
         * Seven queryVoucher item names from the image to the state text.
         */
        public static final String queryVoucherIv = "cw_query_voucher_iv";
        public static final String queryVoucherDescTv = "cw_query_voucher_desc_tv";
        public static final String queryVoucherExpireTv = "cw_query_voucher_expire_tv";
        public static final String queryVoucherBalanceTv = "cw_query_voucher_balance_tv";
        public static final String queryVoucherOriginalPriceTv = "cw_query_voucher_original_price_tv";
        public static final String queryVoucherTitleTv = "cw_query_voucher_title_tv";
        public static final String queryVoucherStateTv = "cw_query_voucher_state_tv";
        /**
         * Five findPsw names without a further word. They are the base set beside the findPswOther
         * and findPswChange sets.
         */
        public static final String findPswBackBtn = "cw_find_psw_back_btn";
        public static final String findPswPhoneEt = "cw_find_psw_phone_et";
        public static final String findPswCodeEt = "cw_find_psw_code_et";
        public static final String findPswGetCodeBtn = "cw_find_psw_get_code_btn";
        public static final String findPswVerifyBtn = "cw_find_psw_verify_btn";
        /**
         * progressBar (cw_progress_bar) and progressBg (cw_progress_bg) further down differ only
         * in their last word. progressTv completes that trio.
         */
        public static final String progressBar = "cw_progress_bar";
        public static final String tipBg = "cw_tip_bg";
        public static final String leftBtn = "cw_left_btn";
        public static final String rightBtn = "cw_right_btn";
        public static final String unbindContainer = "cw_unbind_container";
        public static final String downloadDialogRetryBtn = "cw_download_dialog_retry_btn";
        public static final String downloadDialogDownloadBtn = "cw_download_dialog_download_btn";
        public static final String helpContainer = "cw_help_container";
        public static final String gotoRegisterBtn="cw_goto_register_btn";
        /**
         * The login names run from the account bar to the phone-login image. forgetPasswordIv and
         * forgetPasswordBtn are named without the login prefix.
         */
        public static final String loginAccountBar = "cw_login_account_bar";
        public static final String loginAccountEt = "cw_login_account_et";
        public static final String loginAccountListIv = "cw_login_account_list_iv";
        public static final String loginPasswordEt = "cw_login_password_et";
        public static final String loginBtn = "cw_login_btn";
        public static final String forgetPasswordIv = "cw_forget_password_iv";
        public static final String forgetPasswordBtn = "cw_forget_password_btn";
        public static final String gotoPhoneLoginBtn = "cw_goto_phone_login_btn";
        public static final String gotoPhoneLoginIv = "cw_goto_phone_login_iv";
        public static final String queryRecordLv = "cw_query_record_lv";
        public static final String accountListLv = "cw_account_list_lv";
        public static final String logoIv="cw_logo_iv";
        public static final String contentTv="cw_content_tv";
        /**
         * Four queryItem names. LayoutIds.queryItem is cw_query_item, a prefix of each of these
         * values.
         */
        public static final String queryItemDateTv="cw_query_item_date_tv";
        public static final String queryItemAmountTv="cw_query_item_amount_tv";
        public static final String queryItemOrderTv="cw_query_item_order_tv";
        public static final String queryItemStateTv="cw_query_item_state_tv";
        public static final String downloadSizeBg="cw_download_size_bg";
        public static final String downloadSizeTv="cw_download_size_tv";
        public static final String contentTitleTv="cw_content_title_tv";
        public static final String progressBg="cw_progress_bg";
        public static final String progressTv="cw_progress_tv";
    }

    /**
     * Text names. The stringError fields keep the word string in their values too
     * (cw_string_error_unknown), so even there the value is the field name in snake_case.
     */
    public static final class StringIds {
        /**
         * cw_voucher_used is also the value of DrawableIds.voucherUsedIcon. Equal string literals
         * are one interned String in Java, so voucherUsed == voucherUsedIcon holds, and no
         * comparison of the bare values can tell them apart. Only the kind of resource used at
         * lookup, text or drawable, decides which resource this name reaches.
         */
        public static final String voucherUsed= "cw_voucher_used";// (字符串已用)是否已经使用
        public static final String inputErrorAccountForbiddenCharacters = "cw_input_error_account_forbidden_characters";// (字符串禁止输入字符)帐号包含禁止输入的字符
        public static final String inputErrorPhoneEmpty = "cw_input_error_phone_empty";// (字符串手机号不能为空)
        public static final String inputErrorCodeEmpty = "cw_input_error_code_empty";// (字符串验证码不能为空)
        public static final String inputErrorPhoneFormatWrong = "cw_input_error_phone_format_wrong";// (字符串手机号格式不正确)
        public static final String inputErrorPswNotSame = "cw_input_error_psw_not_same";// (字符串密码不一致)
        public static final String inputErrorNeedDifferentPsw = "cw_input_error_need_different_psw";// (字符串需要与旧密码不同)
        public static final String inputErrorOldPswEmpty = "cw_input_error_old_psw_empty";// (字符串原密码不能为空)
        public static final String inputErrorNewPswEmpty = "cw_input_error_new_psw_empty";// (字符串新密码不能为空)
        public static final String getCodeSuccess = "cw_get_code_success";// (字符串验证码已发送请注意查收)
        public static final String getCodeCountDownText = "cw_get_code_count_down_text";// (字符串重新获取倒计时)
        public static final String registerCapture = "cw_register_capture";
        public static final String findPswTitle = "cw_find_psw_title";// (字符串找回密码)
        public static final String resetPswSuccess = "cw_reset_psw_success";// (字符串重置密码成功)
        public static final String copySuccess = "cw_copy_success";// (字符串复制成功)
        public static final String customServiceTitle = "cw_custom_service_title";// (字符串客服中心)
        public static final String noSim = "cw_no_sim";// (字符串无sim卡)
        // 下载弹窗
        public static final String newVersionFound = "cw_new_version_found";// (字符串发现新版本)
        public static final String downloading = "cw_downloading";// (字符串正在下载)
        public static final String downloadPause = "cw_download_pause";// (字符串下载暂停)
        public static final String installFailTip = "cw_install_fail_tip";// (字符串安装失败提示)
        public static final String installFail = "cw_install_fail";// (字符串安装失败)
        public static final String updateLater  = "cw_update_later";// (字符串稍后更新)
        public static final String updateRightNow  = "cw_update_right_now";// (字符串立即更新)
        public static final String installRightNow = "cw_install_right_now";// (字符串立即安装)
        public static final String enterGame = "cw_enter_game";// (字符串进入游戏)
        public static final String exitGame = "cw_exit_game";// (字符串退出游戏)

        /**
         * Eight stringError names. cw_string_error_unknown is separate from cw_unknown, the value
         * of unknown further down.
         */
        public static final String stringErrorUnknown = "cw_string_error_unknown";// (字符串未知错误)
        public static final String stringErrorReceiveNullData = "cw_string_error_receive_null_data";// (字符串接受数据为空)
        public static final String stringErrorNetworkDisconnected = "cw_string_error_network_disconnected";// (字符串检查网络连接)
        public static final String stringErrorRequestFail = "cw_string_error_request_fail";// (字符串请求失败)
        public static final String stringErrorRequestParam = "cw_string_error_request_param";// (字符串请求参数)
        public static final String stringErrorJsonParse = "cw_string_error_json_parse";// (字符串json解析)
        public static final String stringErrorOrdernumRepeat = "cw_string_error_ordernum_repeat";// (字符串订单号重复)
        public static final String stringErrorEpayPswWrong = "cw_string_error_epay_psw_wrong";// (字符串支付密码错误)
        // 通用
        public static final String tips = "cw_tips";// (字符串提示)
        public static final String sure = "cw_sure";// (字符串确定)
        public static final String cancel = "cw_cancel";// (字符串取消)

        public static final String register = "cw_register";// (字符串注册)
        public static final String getCode = "cw_get_code";// (字符串获取验证码)
        public static final String deleteAccountTip = "cw_delete_account_tip";// (字符串请问是否确认要删除该账号)
        public static final String agreeToRegister = "cw_agree_to_register";// (字符串注册勾选默认)
        public static final String userAgreement = "cw_user_agreement";// (字符串按钮 用户协议文本)
        public static final String userAgreementTitle ="cw_user_agreement_title";// (字符串用户协议标题)
        public static final String userAgreementTip = "cw_user_agreement_tip";// (字符串请先同意用户协议)
        public static final String quickRegister = "cw_quick_register";// (字符串账号快速注册)
        /**
         * Input-error text names sit in three places: near the top, here, and the name and id pair
         * further down. errorActivationCodeEmpty and errorGetActivationInfoFail use a bare error
         * prefix without input.
         */
        public static final String inputErrorAccountEmpty = "cw_input_error_account_empty";// (字符串帐号输入为空)
        public static final String inputErrorPasswordEmpty = "cw_input_error_password_empty";// (字符串密码输入为空)
        public static final String inputErrorAccountLengthWrong = "cw_input_error_account_length_wrong";// (字符串帐号长度不正确)
        public static final String inputErrorPasswordLengthWrong = "cw_input_error_password_length_wrong";// (字符串密码长度不正确)
        public static final String inputErrorPasswordFormatWrong = "cw_input_error_password_format_wrong";// (字符串密码格式错误)
        public static final String inputErrorAccountFormatTip = "cw_input_error_account_format_tip";// (字符串输入错误提示)
        public static final String exitTip = "cw_exit_tip";// (字符串退出提示)
        public static final String bindPhoneSuccess = "cw_bind_phone_success";// (字符串绑定手机成功)
        public static final String stateSuccess = "cw_state_success";// (字符串状态成功)
        public static final String stateFail = "cw_state_fail";// (字符串状态失败)
        public static final String voucherExpired = "cw_voucher_expired";// (字符串过期)
        public static final String voucherAvailable = "cw_voucher_available";// (字符串可使用)
        public static final String voucher = "cw_voucher";// (字符串代金券)
        public static final String unbind = "cw_unbind";// (字符串解绑)
        public static final String bindSuccessTip = "cw_bind_success_tip";// (字符串绑定成功提示)
        public static final String gotIt = "cw_got_it";// (字符串知道了)
        public static final String unbindSecureTip = "cw_unbind_secure_tip";// (字符串安全修改帐号提示)
        public static final String unbindDialogTitle = "cw_unbind_dialog_title";// (字符串解绑提示弹窗标题)
        public static final String unbindDialogMsg = "cw_unbind_dialog_msg";// (字符串解绑提示弹窗内容)
        public static final String unbindDialogBtnText = "cw_unbind_dialog_btn_text";// (字符串解绑提示弹窗按钮文本)
        public static final String bindTitle = "cw_bind_title";// (字符串绑定)
        public static final String phoneHasBound = "cw_phone_has_bound";// (字符串该手机号已绑定账号)
        public static final String accountWithSpace = "cw_account_with_space";// (字符串帐号(后面空格))
        public static final String unbindExplain = "cw_unbind_explain";// (字符串注意)
        public static final String unbindCheck = "cw_unbind_check";// (字符串解绑验证)
        /**
         * cw_unbind_success_btn_text extends the view name ViewIds.unbindSuccessBtn
         * (cw_unbind_success_btn) with _text. They are different names in different groups.
         */
        public static final String unbindSuccessBtnText = "cw_unbind_success_btn_text";// (字符串解绑成功)
        public static final String tipInputPayPsw = "cw_tip_input_pay_psw";// (字符串请输入支付密码)
        public static final String changeLoginPswSuccess = "cw_change_login_psw_success";// (字符串密码修改成功)
        public static final String bindToEnablePayPsw="cw_bind_to_enable_pay_psw";
        public static final String bindFirst="cw_bind_first";
        public static final String enablePayPswSuccess="cw_enable_pay_psw_success";
        public static final String disablePayPswSuccess="cw_disable_pay_psw_success";
        public static final String continueDownload="cw_continue_download";
        public static final String downloadCancelTip="cw_download_cancel_tip";//(字符串取消下载提示)
        public static final String downloadCancelAndEnterGame = "cw_download_cancel_and_enter_game";// (字符串暂不下载并进入游戏)
        public static final String downloadCompleteTip = "cw_download_complete_tip";// (字符串下载完成度提示)
        public static final String downloadInterruptTip="cw_download_interrupt_tip";
        public static final String unknown="cw_unknown";
        public static final String retry="cw_retry";// (字符串重试)
        public static final String pause="cw_pause";// (字符串暂停)
        public static final String downloadByMobileNetwork="cw_download_by_mobile_network";// (字符串使用移动网络下载提示)
        public static final String close="cw_close";// (字符串关闭)
        public static final String submit="cw_submit";// (字符串提交)
        public static final String verifySuccess="cw_verify_success";// (字符串帐号验证成功)
        public static final String inputErrorNameEmpty="cw_input_error_name_empty";// (字符串姓名不能为空)
        public static final String inputErrorIdEmpty="cw_input_error_id_empty";// (字符串身份证号不能为空)
        /**
         * Five center names here and five float names further down are not parallel. Center has
         * forum where float has voucher, and center writes message in full where float uses msg
         * (cw_center_message against cw_float_msg).
         */
        public static final String centerAccount="cw_center_account";// (字符串个人中心账户管理文本)
        public static final String centerMessage="cw_center_message";// (字符串个人中心消息中心文本)
        public static final String centerGift="cw_center_gift";// (字符串个人中心礼包文本)
        public static final String centerForum="cw_center_forum";// (字符串个人中心论坛文本)
        public static final String centerHelp="cw_center_help";// (字符串个人中心帮助中心文本)
        public static final String centerAccountBind="cw_center_account_bind";// (字符串绑定手机)
        public static final String centerAccountChangeBind="cw_center_account_change_bind";// (字符串账户管理更换绑定)
        public static final String centerAccountChangePsw="cw_center_account_change_psw";// (字符串账户管理修改密码)
        public static final String centerAccountQueryRecords="cw_center_account_query_records";// (字符串账户查询记录)
        public static final String install="cw_install";// (字符串安装)
        public static final String centerBindPhoneTip="cw_center_bind_phone_tip";
        public static final String appeal="cw_appeal";// (字符串申诉)
        public static final String changePayPswSuccess="cw_change_pay_psw_success";
        public static final String welcomeBack="cw_welcome_back";
        public static final String orderFinish="cw_order_finish";// (字符串订单已完成)
        public static final String customServicePhone="cw_custom_service_phone";// (字符串客服电话)
        public static final String chargeAgain="cw_charge_again";// (字符串再次充值)
        /**
         * cw_ecoin_charge is a prefix of LayoutIds.fragmentEcoinCharge's value after its fragment
         * word, and ecoinChargeDesc (cw_ecoin_charge_desc) differs from the view name
         * cw_ecoin_charge_desc_tv only by _tv.
         */
        public static final String ecoinCharge="cw_ecoin_charge";// (字符串e币充值)
        public static final String paySuccess="cw_pay_success";// (字符串支付成功)
        public static final String findPayPswTitle="cw_find_pay_psw_title";// (字符串找回支付密码)
        public static final String exitFindPayPsw="cw_exit_find_pay_psw";// (字符串退出找回支付密码)
        public static final String moneyUnit="cw_money_unit";// (字符串人民币)
        public static final String voucherSelected="cw_voucher_selected";// (字符串代金券已选择)
        public static final String payDirectly="cw_pay_directly";// (字符串直接支付)
        public static final String orderPrice="cw_order_price";// (字符串订单价格)
        public static final String saveForYou="cw_save_for_you";// (字符串节省)
        public static final String moneySymbol="cw_money_symbol";// (字符串钱单位)
        public static final String moneyWithSymbol="cw_money_with_symbol";// (字符串金额带单位)
        public static final String discount="cw_discount";// (字符串折)
        /**
         * Several exit names exist: exit, exitGame, exitTip, exitGameTip and this four-name
         * exitPay set. Each has its own value.
         */
        public static final String exitPay="cw_exit_pay";// (字符串确认退出弹窗标题)
        public static final String exitPayMsg="cw_exit_pay_msg";// (字符串确认退出弹窗消息)
        public static final String exitPayNegative="cw_exit_pay_negative";// (字符串确认退出弹窗消极按钮)
        public static final String exitPayPositive="cw_exit_pay_positive";// (字符串确认退出弹窗积极按钮)
        public static final String getPayListErrorTip="cw_get_pay_list_error_tip";// (字符串获取支付列表失败提示)
        public static final String exit="cw_exit";// (字符串退出游戏文本)
        public static final String serverIdNull="cw_server_id_null";// (字符串服务器id为空文本)
        public static final String queryingVoucher="cw_querying_voucher";// (字符串代金券查询中文本)
        public static final String noVoucher="cw_no_voucher";// (字符串暂无可用代金券)
        public static final String switchAccountFail="cw_switch_account_fail";// (字符串切换账号失败)
        public static final String downloadInterrupt="cw_download_interrupt";// (字符串下载中断)
        /**
         * Six permission names: three for the dialog (title, request, setting) and three
         * ExternalStorage tips (before, rational, missing).
         */
        public static final String permissionDialogTitle="cw_permission_dialog_title";
        public static final String permissionDialogRequest="cw_permission_dialog_request";
        public static final String permissionDialogSetting="cw_permission_dialog_setting";
        public static final String permissionTipsBeforeExternalStorage="cw_permission_tips_before_external_storage";
        public static final String permissionTipsRationalExternalStorage="cw_permission_tips_rational_external_storage";
        public static final String permissionTipsMissingExternalStorage="cw_permission_tips_missing_external_storage";
        /**
         * Five reward names: two for binding, two for verifying, and the fetch text.
         */
        public static final String rewardBindSuccess = "cw_reward_bind_success";// (字符串绑定成功)
        public static final String rewardBindAlready = "cw_reward_bind_already";// (字符串已经绑定)
        public static final String rewardVerifySuccess = "cw_reward_verify_success";// (字符串验证成功)
        public static final String rewardVerifyAlready = "cw_reward_verify_already";// (字符串已经验证)
        public static final String rewardFetch = "cw_reward_fetch";// (字符串领取)
        public static final String submitFail = "cw_submit_fail";// (字符串提交失败)
        public static final String submitFailMsg = "cw_submit_fail_msg";// (字符串提交失败弹窗消息)
        public static final String cancelRequest = "cw_cancel_request";// (字符串取消请求)
        public static final String touristVerifiedTip = "cw_tourist_verified_tip";// (字符串游客验证提示)
        public static final String welcomeBackTourist = "cw_welcome_back_tourist";// (字符串欢迎回来，XX游客账号)
        public static final String accountTourist = "cw_account_tourist";// (字符串XX游客账号)
        public static final String verifyHelp = "cw_verify_help";// (字符串验证帮助)
        public static final String verifyHint = "cw_verify_hint";// (字符串验证提示)
        public static final String errorActivationCodeEmpty = "cw_error_activation_code_empty";// (字符串激活码为空)
        public static final String errorGetActivationInfoFail = "cw_error_get_activation_info_fail";// (字符串获取激活码礼包失败)
        public static final String floatAccount = "cw_float_account";// (字符串悬浮球账号)
        public static final String floatMsg = "cw_float_msg";// (字符串悬浮球消息)
        public static final String floatGift = "cw_float_gift";// (字符串悬浮球礼包)
        public static final String floatVoucher = "cw_float_voucher";// (字符串悬浮球代金券)
        public static final String floatHelp = "cw_float_help";// (字符串悬浮球帮助)
        public static final String exitGameTip = "cw_exit_game_tip";// (字符串退出游戏提示弹窗文本)
        public static final String errorNotInit = "cw_error_not_init";// (字符串SDK未初始化)
        public static final String errorNotLogin = "cw_error_not_login";// (字符串用户未登录)
        public static final String initFailTip = "cw_init_fail_tip";// (字符串初始化失败)
        public static final String initRetry = "cw_init_retry";// (字符串重新初始化)
        public static final String titleAlipay = "cw_title_alipay";// (字符串支付宝充值标题文本)
        public static final String titleTenpay = "cw_title_tenpay";// (字符串财付通充值标题文本)
        public static final String ecoinChargeDesc = "cw_ecoin_charge_desc";// (字符串e币充值描述)
        /**
         * The pay-result names are spread out: paySuccess further up, and wechatPayFail, payFail
         * and payCancel here.
         */
        public static final String wechatPayFail = "cw_wechat_pay_fail";// (字符串微信支付失败提示)
        public static final String payFail = "cw_pay_fail";// (字符串支付失败提示)
        public static final String payCancel = "cw_pay_cancel";// (字符串取消支付提示)
        public static final String specificAmount = "cw_specific_amount";// (字符串指定金额文本)
        public static final String specificEcoin = "cw_specific_ecoin";// (字符串指定E币文本)
        public static final String amountError = "cw_amount_error";// (字符串充值金额不正确)
        public static final String priceError = "cw_price_error";// (字符串应付金额不正确)
        public static final String switchAccountTip = "cw_switch_account_tip";// (字符串切换账号提示文本)
        public static final String payCenter = "cw_pay_center";// (字符串支付中心标题)
        public static final String voucherTip = "cw_voucher_tip";//（字符串代金券提示）
        public static final String payDesc = "cw_pay_desc";//（字符串支付描述）
        public static final String queryVoucherFail = "cw_query_voucher_fail";//（字符串查询代金券失败）
        /**
         * hasVoucher, noVoucher, queryingVoucher and queryVoucherFail are four separate names
         * about voucher lookup, declared in different places.
         */
        public static final String hasVoucher = "cw_has_voucher";//（字符串获取代金券）

    }

    /**
     * Both style values put style before the subject (dialogStyle gives cw_style_dialog), the
     * reverse of the field names, so the usual field-to-value pattern does not apply.
     * LayoutIds.loading is cw_loading, a different name from loadingStyle's cw_style_loading.
     */
    public static final class StyleIds {
        public static final String dialogStyle ="cw_style_dialog";
        public static final String loadingStyle="cw_style_loading";
    }

    public static final class ColorIds {
        public static final String white = "cw_white";// (白色)
        public static final String red = "cw_red";// (红色)
        public static final String orange = "cw_orange";// (橙色)
        /**
         * Exception to the pattern: the value carries a trailing _42B983 that the field name
         * lacks, and it keeps upper-case letters. Copy it as written rather than deriving it from
         * the field name.
         */
        public static final String green = "cw_green_42B983";
        /**
         * Words are lowercased as usual, so grayA6a5aa gives cw_gray_a6a5aa.
         */
        public static final String grayA6a5aa = "cw_gray_a6a5aa";
        public static final String grayAeaeb0 = "cw_gray_aeaeb0";
        public static final String grayEfeff2 = "cw_gray_efeff2";
        public static final String translucent = "cw_translucent";//半透明
        /**
         * Digits form their own word in the value: translucent99 gives cw_translucent_99, while
         * translucentDd gives cw_translucent_dd.
         */
        public static final String translucent99 = "cw_translucent_99";//半透明
        public static final String translucentDd = "cw_translucent_dd";//半透明
        public static final String colorMain = "cw_color_main";//主色调
        public static final String colorTextContent = "cw_color_text_content";//内容主色调
        public static final String colorTextContentLight = "cw_color_text_content_light";//内容浅色调
        public static final String colorTextForbidden = "cw_color_text_forbidden";//禁用文字颜色
    }

    /**
     * Both values add an anim_ word after cw_ that the field names lack: webFakeProgress gives
     * cw_anim_web_fake_progress.
     */
    public static final class AnimIds {
        public static final String webFakeProgress ="cw_anim_web_fake_progress";
        public static final String webRealProgress = "cw_anim_web_real_progress";
    }

    /**
     * Drawable names sit in no particular order, and paired names lie apart.
     * centerItemGiftUnselected is at the top and centerItemGiftSelected near the end. Field and
     * value always carry the same letters, so a value can be found from its field by exact text.
     */
    public static final class DrawableIds {
        public static final String shapeInputBar = "cw_shape_input_bar";// (输入框背景)
        public static final String centerItemGiftUnselected = "cw_center_item_gift_unselected";// (个人中心礼包未选中图标)
        /**
         * Eight paytype logo names, two for each of four pay types. Each pay type has a selected
         * name and another ending in normal (weixin, tenpay) or nomal (unionpay, alipay).
         */
        public static final String paytypeLogoWeixinSelected = "cw_paytype_logo_weixin_selected";// (微信选中时图标)
        public static final String floatItemGift = "cw_float_item_gift";// (悬浮球礼包菜单)
        public static final String callCustomerServiceIv = "cw_call_customer_service_iv";// (拨打客服图标)
        public static final String payVoucherListSeletedIv = "cw_pay_voucher_list_seleted_iv";// (支付代金券已选择图标)
        public static final String floatItemHelp = "cw_float_item_help";// (浮动按钮帮助中心图标)
        public static final String floatItemMessage = "cw_float_item_message";// (浮动按钮消息中心图标)
        public static final String centerItemMsgUnselected = "cw_center_item_msg_unselected";// (个人中心消息中心未选中)
        public static final String voucherAvailableIv = "cw_voucher_available_iv";// (代金券可用标签)
        public static final String payVoucherAvailable = "cw_pay_voucher_available";// (支付代金券可用)
        public static final String payVoucherUnavailable = "cw_pay_voucher_unavailable";// (支付代金券不可用)
        public static final String floatSmallRightMark = "cw_float_small_right_mark";// (浮动按钮收缩未读图标右侧)
        public static final String paytypeLogoTenpayNormal = "cw_paytype_logo_tenpay_normal";// (财付通没有选中时图标)
        public static final String centerItemHelpSelected = "cw_center_item_help_selected";// (个人中心帮助中心选中图标)
        /**
         * Exception to the pattern: the field's Icon word is not in the value, which is
         * cw_voucher_used, identical to StringIds.voucherUsed.
         */
        public static final String voucherUsedIcon = "cw_voucher_used";// (已用标签)
        public static final String paytypeLogoUnionpayNomal= "cw_paytype_logo_unionpay_nomal";// (银联没有选中时图标)
        /**
         * The float drawables come in left and right pairs for the menu background and for the
         * small normal and mark forms. floatMainNormal and floatMainMark are a pair with no side.
         */
        public static final String floatMenuBgRight ="cw_float_menu_bg_right";// (浮动按钮菜单背景右侧)
        public static final String floatMainNormal = "cw_float_main_normal";// (浮动按钮正常状态)
        public static final String payVoucherListUnseletedIv = "cw_pay_voucher_list_unseleted_iv";// (代金券未选中)
        public static final String centerItemMsgSelected = "cw_center_item_msg_selected";// (消息中心选中项)
        public static final String changePayPswSelected = "cw_change_pay_psw_selected";// (个人中心修改支付密码选中项)
        public static final String paytypeLogoWeixinNormal = "cw_paytype_logo_weixin_normal";// (微信没有选中时图标)
        public static final String paytypeLogoTenpaySelected= "cw_paytype_logo_tenpay_selected";// (财付通选中时图标)
        public static final String floatItemVoucher = "cw_float_item_voucher";// (浮动按钮代金券)
        public static final String paytypeLogoAlipaySelected="cw_paytype_logo_alipay_selected";// (支付宝选中时图标)
        public static final String floatMenuBgLeft = "cw_float_menu_bg_left";// (浮动按钮菜单背景)
        public static final String shapeBgUa = "cw_shape_bg_ua";// (用户协议背景)
        public static final String shapeInputBarStroke = "cw_shape_input_bar_stroke";// (输入框描边背景)
        public static final String voucherUnavailableBg = "cw_voucher_unavailable_bg";// (代金券不可用背景)
        public static final String shapeBtnForbidden = "cw_shape_btn_forbidden";// (禁用按钮状态)
        public static final String selectorBtn = "cw_selector_btn";// (按钮背景)
        public static final String voucherAvailableBg = "cw_voucher_available_bg";// (代金券可用背景)
        public static final String changeLoginPswSelected = "cw_change_login_psw_selected";// (个人中心更改登录密码选中)
        public static final String centerItemAccountSelected = "cw_center_item_account_selected";// (个人中心账号管理选中)
        public static final String paytypeLogoUnionpaySelected  = "cw_paytype_logo_unionpay_selected";// (银联选中时图标)
        public static final String floatItemAccount = "cw_float_item_account";// (浮动按钮账号管理)
        /**
         * centerAccountVerifyId and centerAccountVerifiedId further down differ only by verify
         * against verified.
         */
        public static final String centerAccountVerifyId = "cw_center_account_verify_id";// (实名认证标签)
        public static final String voucherListBgNormal = "cw_voucher_list_bg_normal";// (代金券列表)
        public static final String voucherListBgSelected = "cw_voucher_list_bg_selected";// (代金券列表边框)
        public static final String centerItemGiftSelected = "cw_center_item_gift_selected";// (个人中心礼包选中图标)
        public static final String redPoint="cw_red_point";
        public static final String floatSmallLeftNormal ="cw_float_small_left_normal";// (浮动按钮收缩正常状态左侧)
        public static final String changePayPswUnselected= "cw_change_pay_psw_unselected";// (个人中心支付密码未选中)
        public static final String floatSmallLeftMark = "cw_float_small_left_mark";// (浮动按钮收缩未读图标左侧)
        public static final String floatMainMark = "cw_float_main_mark";// (浮动按钮未读)
        public static final String centerItemHelpUnselected = "cw_center_item_help_unselected";// (个人中心帮助中心未选中图标)
        public static final String centerItemAccountUnselected = "cw_center_item_account_unselected";// (个人中心帐号管理未选中图标)
        public static final String changeLoginPswUnselected = "cw_change_login_psw_unselected";// (个人中心修改密码未选中)
        public static final String paytypeLogoAlipayNomal = "cw_paytype_logo_alipay_nomal";// (支付宝未选中时图标)
        public static final String centerAccountVerifiedId = "cw_center_account_verified_id";// (实名认证验证标签)
        public static final String logoOk="cw_logo_ok";
        public static final String floatSmallRightNormal ="cw_float_small_right_normal";// (浮动按钮收缩正常状态右侧)
    }

    /**
     * Layout names. Most of their values start with a container word: activity, fragment, dialog,
     * item or float. fragmentFindPayPswStep1, 3 and 2 are declared out of numeric order, and the
     * digit becomes its own word after an underscore, so Step2 gives
     * cw_fragment_find_pay_psw_step_2.
     */
    public static final class LayoutIds {
        public static final String activityPayFinish = "cw_activity_pay_finish";// (支付完成页面)
        public static final String fragmentChangeLoginPsw = "cw_fragment_change_login_psw";// (修改登录密码)
        public static final String fragmentFindPayPswStep1 = "cw_fragment_find_pay_psw_step_1";// (找回支付密码验证页面)
        public static final String fragmentFindPayPswStep3 = "cw_fragment_find_pay_psw_step_3";// (找回支付密码完成页面)
        public static final String fragmentFindPayPswStep2 = "cw_fragment_find_pay_psw_step_2";// (找回支付密码设置新密码页面)
        /**
         * One of four change-pay-password fragment names: Disabling here, then Disabled, Enabling
         * and Enabled below. They match the four changePayPsw view sets word for word.
         */
        public static final String fragmentChangePayPswDisabling="cw_fragment_change_pay_psw_disabling";
        public static final String fragmentBoundCenter = "cw_fragment_bound_center";// (已绑定页面)
        public static final String fragmentPayNormal = "cw_fragment_pay_normal";
        public static final String activityCenter = "cw_activity_center";// (个人中心activity)
        public static final String fragmentCenterAccount = "cw_fragment_center_account";// (个人中心账户管理)
        public static final String fragmentChangePayPswDisabled="cw_fragment_change_pay_psw_disabled";
        public static final String fragmentEcoinCharge = "cw_fragment_ecoin_charge";// (e币充值页面)
        public static final String voucherListDialog="cw_voucher_list_dialog";
        public static final String fragmentChangePayPswEnabling="cw_fragment_change_pay_psw_enabling";
        public static final String activityQueryVoucher = "cw_activity_query_voucher";// (查询代金券页面)
        public static final String fragmentBindCenter = "cw_fragment_bind_center";// (绑定页面)
        public static final String activityPay = "cw_activity_pay";// (支付activity)
        public static final String fragmentChangePayPswEnabled="cw_fragment_change_pay_psw_enabled";
        public static final String navigationItem = "cw_navigation_item";// (SDK中心页面项)
        public static final String fragmentUnbind = "cw_fragment_unbind";// (解绑页面)
        public static final String activityCheckPayPsw = "cw_activity_check_pay_psw";// (校验支付密码)
        /**
         * The land variant, payTypeListItemLand further down, is the same name with _land added.
         */
        public static final String payTypeListItem = "cw_pay_type_list_item";// (支付类型列表项竖屏)
        public static final String activityFindPayPsw = "cw_activity_find_pay_psw";// (找回支付密码)
        public static final String activityBindCenter = "cw_activity_bind_center";

        /**
         * Three notice fragment names share the notice word: message here, predownload next and
         * normal further down. They match the three notice view sets.
         */
        public static final String fragmentNoticeMessage = "cw_fragment_notice_message";// (右侧导航有消息提醒的公告)
        public static final String fragmentNoticePredownload = "cw_fragment_notice_predownload";
        public static final String activityCommonWeb = "cw_activity_common_web";
        public static final String floatMain = "cw_float_main";// (浮动按钮)
        /**
         * cw_loading is also the start of cw_loading_tip_tv (ViewIds.loadingTipTv) and differs
         * from StyleIds.loadingStyle (cw_style_loading). activityLoading adds activity_ in front.
         */
        public static final String loading = "cw_loading";// (等待框样式)
        public static final String activityLoading = "cw_activity_loading";// (启动等待的activity)
        public static final String activitySetPsw = "cw_activity_set_psw";
        public static final String payTypeListItemLand = "cw_pay_type_list_item_land";// (支付类型列表项横屏)
        public static final String itemVoucherList = "cw_item_voucher_list";// (代金券列表)
        public static final String fragmentFindPswMain = "cw_fragment_find_psw_main";// (找回密码主页面)
        public static final String activityQueryPay = "cw_activity_query_pay";
        public static final String activityBindPhone = "cw_activity_bind_phone";//绑定手机页面
        public static final String fragmentRegisterByAccount = "cw_fragment_register_by_account";
        public static final String fragmentRegisterByPhone = "cw_fragment_register_by_phone";
        public static final String dialogDownloadApp="cw_dialog_download_app";//(下载弹窗)
        public static final String activityHelp = "cw_activity_help";// (帮助中心webview)
        public static final String fragmentLoginByAccount = "cw_fragment_login_by_account";
        /**
         * fragmentQueryRecord and fragmentQueryNoRecord further down differ only by the No word.
         */
        public static final String fragmentQueryRecord = "cw_fragment_query_record";// (账户查询消费记录)
        public static final String accountList = "cw_account_list";// (账户管理账号列表弹窗)
        public static final String dialogCustom = "cw_dialog_custom";// (自定义弹窗)
        /**
         * cw_query_item is the start of each ViewIds.queryItem value.
         */
        public static final String queryItem = "cw_query_item";// (账户查询消费记录项)
        public static final String activityFindPsw = "cw_activity_find_psw";// (找回密码页面)
        public static final String activityUpdate = "cw_activity_update";// (版本更新页面)
        public static final String activityChangePassword = "cw_activity_change_password";// (修改密码页面)
        public static final String activityAutoLogin = "cw_activity_auto_login";// (自动登录页面)
        public static final String floatHidingArea = "cw_float_hiding_area";// (浮动按钮隐藏区域)
        public static final String floatItem= "cw_float_item";// (浮动按钮项)
        public static final String fragmentLoginByPhone = "cw_fragment_login_by_phone";
        public static final String payVoucherListItem = "cw_pay_voucher_list_item";// (支付代金券列表项)
        public static final String activityActivation = "cw_activity_activation";// (激活码兑换页面)
        public static final String fragmentNoticeNormal = "cw_fragment_notice_normal";// (右侧导航公告)
        public static final String fragmentUnbindSuccess = "cw_fragment_unbind_success";// (解绑成功页面)
        public static final String floatMenu = "cw_float_menu";// (浮动按钮菜单)
        public static final String fragmentTourist = "cw_fragment_tourist";// (游客身份提醒页面)
        public static final String activityRegister = "cw_activity_register";// (注册页面)
        public static final String fragmentFindPswOther = "cw_fragment_find_psw_other";
        public static final String fragmentFindPswChange = "cw_fragment_find_psw_change";
        public static final String activityNotice = "cw_activity_notice";// (公告activity)
        public static final String accountListItem = "cw_account_list_item";// (帐号管理列表项)
        public static final String fragmentQueryVoucher = "cw_fragment_query_voucher";
        public static final String smallTitleBar = "cw_small_title_bar";
        /**
         * cw_dialog is the bare name. dialogCustom and dialogDownloadApp extend it with one more
         * word each.
         */
        public static final String dialog = "cw_dialog";
        public static final String fragmentQueryNoRecord = "cw_fragment_query_no_record";
        public static final String fragmentCommonWebview = "cw_fragment_common_webview";
        public static final String activityVerifyId = "cw_activity_verify_id";// (实名验证页面)
        public static final String inputErrorAlert="cw_input_error_alert";
        public static final String fragmentCenterWebview="cw_fragment_center_webview";
        public static final String activityLogin = "cw_activity_login";// (登录activity)
        public static final String activityForum = "cw_activity_forum";
        /**
         * activityUnbind, fragmentUnbind and fragmentUnbindSuccess are three separate unbind
         * layout names, and the activity and fragment words keep their values apart.
         */
        public static final String activityUnbind = "cw_activity_unbind";// (解绑页面)
    }
    

}
