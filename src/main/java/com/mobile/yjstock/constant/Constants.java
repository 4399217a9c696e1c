/*
 * Shared static values: retry settings, storage and header keys, EventBus tags and small integer
 * codes. None are final, so any code can reassign them.
 */
package com.mobile.yjstock.constant;

public class Constants {
    public static int maxRetryCount = 10;
    public static int retryIntervalSeconds = 5;

    /**
     * Key for the token in both the app extras map and Hawk storage.
     */
    public static String accessTokenKey = "accessToken";
    /**
     * Sent as the accessSource header on every request built by TokenInterceptor.
     */
    public static String accessSourceValue = "az";
    /**
     * EventBus tag for the Result posted when a response reports status 9999 or 9997.
     */
    public static String loginOutEvent = "loginout";
    public static String dealTagKey = "deal_tag";
    /**
     * Tag for the Message posted for any other failed status.
     */
    public static String httpErrorEvent = "httperror"; // http请求报错事件
    public static String typeKey = "type";
    public static String guideTypeKey = "guide_type";
    public static String infoTypeKey = "info_type";
    /**
     * Holds the same string as infoTypeKey.
     */
    public static String infoTypeAliasKey = "info_type";
    public static String masterTypeKey = "master_type";

    public static String userIdKey = "userId";

    public static int codeZero = 0;
    public static int codeOne = 1;
    public static int codeTwo = 2;
    public static int codeThree = 3;
    /**
     * Holds the same value as codeThree.
     */
    public static int codeThreeAlias = 3;
    public static int codeFive = 5;
    public static int codeSix = 6;
    public static int codeSeven = 7;
    public static int codeEight = 8;
    public static int codeNine = 9;
    public static int codeTen = 10;
}
