/*
 * Holds process-wide static values: a request timeout and a cache expiry in milliseconds, plus
 * string codes written as three digits, a dot and three digits. No field is final, so any caller
 * can reassign one at runtime and every later reader sees the new value.
 */
package com.xyz.newad.hudong.codes;

public final class AdCodes {
    public static String emptyCode = "";
    /**
     * 5000 ms, that is five seconds.
     */
    public static int requestTimeoutMs = 5000;
    /**
     * 300000 ms, that is 300 seconds or five minutes.
     */
    public static int cacheExpiryMs = 300000;

    /**
     * EventDispatcher matches a code against a wildcard made by keeping everything up to the first
     * dot and adding "*", so "200.501" is also matched by "200.*".
     */
    public static String code000x000 = "000.000";
    public static String code200x200 = "200.200";
    public static String code200x501 = "200.501";
    public static String code601x500 = "601.500";
    public static String code601x200 = "601.200";
    public static String code400x500 = "400.500";

    public static String code000x200 = "000.200";
    public static String code600x200 = "600.200";
    public static String code600x500 = "600.500";

    public static String code100x000 = "100.000";
    public static String code100x200 = "100.200";
    public static String code100x501 = "100.501";
    public static String code200x000 = "200.000";
    public static String code300x501 = "300.501";



    public static String code400x400 = "400.400";
    public static String code400x000 = "400.000";



    public static String code400x200 = "400.200";
    public static String code400x300 = "400.300";


    public static String code300x000 = "300.000";
    public static String code300x200 = "300.200";
    public static String code000x501 = "000.501";
    public static String code500x400 = "500.400";
    public static String code500x300 = "500.300";
    public static String code500x200 = "500.200";
    public static String code500x000 = "500.000";
}
