/*
 * Groups the fixed values shared across the platform code into nested static classes: storage
 * paths, defaults, numeric state codes and the keys used for preferences and manifest flags. None
 * of the classes holds any logic. The one value computed at run time is the storage root, and
 * every storage path is built on it. Several groups reuse the same small integers, so a bare
 * number does not tell which group it belongs to.
 */
package com.cw.platform.core.data;

import android.os.Environment;

public class Constants {
    /**
     * WIDTH and HEIGHT are plain integers with no unit stated here, beside the version name
     * string.
     */
    public static final class SdkVersion {
        public static final int WIDTH = 260;
        public static final int HEIGHT = 560;
        public static final String VERSION_NAME = "5.6.0";
    }

    public static final class StoragePaths {
        /**
         * Computed once, when the class is first loaded, from the external storage directory. A
         * later change of storage state does not update it, and TouristInfo places its guest file
         * under this root.
         */
        public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/changwan";
        public static final String DOWN_DIR = ROOT_DIR + "/down";
        /**
         * CRASH_DIR and NETWORK_LOG_DIR end with a slash, while DOWN_DIR and ROOT_DIR do not, so a
         * file name can be appended to the first two directly.
         */
        public static final String CRASH_DIR = ROOT_DIR + "/crash/";
        public static final String NETWORK_LOG_DIR = ROOT_DIR + "/networklogs/";
    }

    public static final class Defaults {
        /**
         * RETRY_COUNT and MAX_RETRY both hold 2, so comparisons between them treat them as equal.
         */
        public static final int RETRY_COUNT = 2;
        public static final int MAX_RETRY = 2;
        public static final int RETRY_LIMIT = 100;
        public static final int RETRY_DELAY = 5;
        public static final int CACHE_MINUTES = 60;
        public static final boolean DEBUG_ENABLED = false;
        public static final String PACKAGE_NAME = "cn.ewan.supersdk";
        public static final String CHANNEL_ID = "2";
        /**
         * TouristInfo writes and reads its file with the same "UTF-8" name, spelled inline rather
         * than taken from here.
         */
        public static final String CHARSET = "UTF-8";
        public static final String METHOD_GET = "get";
        public static final String INIT_MODE_KEY = "init_sdk_mode";
        public static final String OAID_KEY = "OAID";
        public static final String APP_TAG = "ysg";
        public static final String SDK_TAG = "ysg";
        /**
         * Ends with a slash so that an icon file name can be appended as is.
         */
        public static final String FLOAT_ICON_ASSET_DIR = "assets/ewanfloaticons/";
        public static final String PACKET_ID_FILE = "cw_packetid.txt";
    }

    public static final class DeviceType {
        public static final int OTHER = 0;
        public static final int PHONE = 1;
    }

    /**
     * Numbered without gaps from 0 to 6, with 0 meaning no network.
     */
    public static final class NetworkType {
        public static final int NONE = 0;
        public static final int WIFI = 1;
        public static final int MOBILE = 2;
        public static final int ETHERNET = 3;
        public static final int UNKNOWN = 4;
        public static final int WIFI_ROAMING = 5;
        public static final int VPN = 6;
    }

    /**
     * Values run from 0 to 4, with 0 as the state before anything has started.
     */
    public static final class StatusCode {
        public static final int NONE = 0;
        public static final int LOADING = 1;
        public static final int SUCCESS = 2;
        public static final int FAILED = 3;
        public static final int TIMEOUT = 4;
    }

    /**
     * Positions run from 1 to 8, with 0 reserved for OTHER.
     */
    public static final class FloatPosition {
        public static final int OTHER = 0;
        public static final int LEFT_TOP = 1;
        public static final int TOP = 2;
        public static final int RIGHT_TOP = 3;
        public static final int LEFT = 4;
        public static final int RIGHT = 5;
        public static final int CENTER = 6;
        public static final int LEFT_BOTTOM = 7;
        public static final int RIGHT_BOTTOM = 8;
    }

    /**
     * Six state values from 0 to 5, the keys of two preference entries for the stored x and y, and
     * three delay lengths whose unit is not fixed here.
     */
    public static final class FloatSettings {
        public static final int STATE_IDLE = 0;
        public static final int STATE_ACTIVE = 1;
        public static final int STATE_HIDDEN = 2;
        public static final int STATE_DRAGGING = 3;
        public static final int STATE_FIXED = 4;
        public static final int STATE_EDGE = 5;
        public static final String FLOAT_X_KEY = "float_place_x";
        public static final String FLOAT_Y_KEY = "float_place_y";
        public static final int DELAY_SHORT = 300;
        public static final int DELAY_MEDIUM = 3000;
        public static final int DELAY_LONG = 6000;
    }

    public static final class CallbackType {
        public static final int CALLBACK_SUCCESS = 1;
        public static final int CALLBACK_FAILURE = 2;
    }

    public static final class PayState {
        /**
         * The STATUS, STATE and MODE groups overlap in value: STATUS_PENDING, STATE_INIT and
         * MODE_DEBUG are all 1. Code that receives a bare number must already know which group it
         * comes from.
         */
        public static final int STATUS_PENDING = 0x1;
        public static final int STATUS_DONE = 0x2;

        public static final int STATE_INIT = 1;
        public static final int STATE_LOGIN = 2;
        public static final int STATE_PAY = 3;
        public static final int STATE_EXIT = 4;
        public static final int STATE_CLOSE = 5;
        public static final int STATE_RESUME = 6;

        public static final int MODE_NORMAL = 0;
        public static final int MODE_DEBUG = 1;
    }

    /**
     * Key names looked up as flags; the strings must match the names used wherever the values are
     * declared.
     */
    public static final class FlagKeys {
        public static final String REQUEST_RW_PERMISSION_KEY = "REQUEST_RW_PERMISSION";
        public static final String REQUEST_PHONE_STATE_KEY = "REQUEST_READ_PHONE_STATE";
        public static final String SCREEN_ORIENTATION_KEY = "EWAN_SUPERSDK_SCREENORIENTATION";
        public static final String AUTO_REGISTER_KEY = "EW_ENABLE_AUTO_REGISTER";
        public static final String SHOW_INIT_LOADING_KEY = "SHOW_INIT_LOADING";
        public static final String CHECK_MSG_ASYNC_KEY = "CHECK_MSG_ASYNC";
        public static final String MAIN_ACTIVITY_NAME_KEY = "EWAN_MAIN_ACTIVITY_NAME";
        public static final String FLOAT_HW_STATUS_KEY = "CW_FLOAT_HW_STATUS";
        public static final String SHOW_LOGO_KEY = "EW_SHOW_LOGO";
    }

    /**
     * TOURIST_INFO_KEY holds TouristInfo's JSON copy, and CORE_DATA_KEY holds DataManager's cached
     * GlobalData. clearCache blanks CORE_DATA_KEY, HOST_DATA_KEY and ORDER_NUM_KEY together.
     */
    public static final class PrefKeys {
        public static final String INIT_NOTICE_COUNT_KEY = "notice_init_count";
        public static final String LOGIN_NOTICE_COUNT_KEY = "notice_login_count";
        public static final String HOST_DATA_KEY = "host_data";
        public static final String CORE_DATA_KEY = "core_data";
        public static final String INIT_URL_FLAG_KEY = "init_url_flag";
        public static final String LINK_ID_KEY = "linkid";
        public static final String ACTIVATION_KEY = "activation";
        public static final String APP_CLICK_STATE_KEY = "app_click_state";
        public static final String ORDER_NUM_KEY = "ordernum";
        public static final String USERNAME_KEY = "username";
        public static final String PASSWORD = "password";
        public static final String SMS_PHONE_KEY = "sms_login_phone";
        public static final String SMS_TOKEN_KEY = "sms_login_token";
        public static final String LOGIN_TYPE_KEY = "user_login_type";
        public static final String IS_OPEN_APP_KEY = "isOpenApp";
        public static final String PACKET_LIST_ID_KEY = "app_packet_list_id";
        public static final String PAY_NO_CALLBACK_KEY = "pay_no_callback";
        public static final String REQUESTED_PERMISSIONS_KEY = "RequestedPermissions";
        public static final String FLOAT_READY_KEY = "FloatReady";
        public static final String MAIN_ACTIVITY_KEY = "MainActivityName";
        public static final String TOURIST_INFO_KEY = "TouristInfo";
        public static final String TOURIST_VERIFIED_KEY = "TouristVerified";
    }

    public static final class SysFileNames {
        /**
         * Each name starts with a slash so it can be appended to a directory path without a
         * separator. Each normal name has a debug counterpart.
         */
        public static final String SYS_FILE = "/ewan.sys";
        public static final String DEBUG_SYS_FILE = "/ewanDebug.sys";
        public static final String HIDDEN_SYS_FILE = "/.ewsys";
        public static final String DEBUG_HIDDEN_FILE = "/.ewsysDebug";
    }

    public static final class StateKeys {
        public static final String INIT_SUCCESS_FLAG = "CW_IS_INIT_SUCCESS";
        public static final String FLOAT_HIDDEN_FLAG = "CW_IS_FLOAT_HIDDEN";
    }

    public static final class LoginChannel {
        public static final int NONE = 0;
        public static final int WEB = 1;
        public static final int NATIVE = 2;
        public static final int THIRD = 3;
        /**
         * ONE and TWO repeat the values of WEB and NATIVE, so a switch cannot list both names of a
         * pair as separate cases.
         */
        public static final int ONE = 1;
        public static final int TWO = 2;
    }

    public static final class PayChannel {
        public static final int NONE = 0;
        public static final int ALIPAY = 1;
        public static final int WECHAT_PAY = 2;
        public static final int UNIONPAY = 3;
        public static final int CARD = 4;
        public static final int OTHER_CHANNEL = 5;
        /**
         * One above the highest channel value, OTHER_CHANNEL at 5. A loop over channels can stop
         * below it.
         */
        public static final int MAX = 6;
    }

    public static final class LoginType {
        public static final int PHONE = 0;
        public static final int ACCOUNT = 1;
        public static final int WECHAT = 2;
    }

    public static final class RotateMode {
        /**
         * RotateMode starts at 1, while Orientation starts at 0 with LANDSCAPE, so the two
         * numberings cannot stand in for each other.
         */
        public static final int PORTRAIT_ROTATE = 1;
        public static final int LANDSCAPE_ROTATE = 2;
    }

    public static final class Orientation {
        public static final int LANDSCAPE = 0;
        public static final int PORTRAIT = 1;
        public static final int AUTO = 2;
    }

    public static final class ShowMode {
        public static final int SHOW_DIALOG = 1;
        public static final int SHOW_TOAST = 2;
    }

    /**
     * DEFAULT is 0, the value an unset int field already holds.
     */
    public static final class VerifyMode {
        public static final int DEFAULT = 0;
        public static final int VERIFY = 1;
    }
}
