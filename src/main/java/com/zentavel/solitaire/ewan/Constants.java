package com.zentavel.solitaire.ewan;

/**
 * Constants description: 微信 所需参数
 */

public class Constants {
    //填写自己在微信开放平台分配的(正式)APP_ID
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
}
