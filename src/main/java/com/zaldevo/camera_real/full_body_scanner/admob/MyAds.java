package com.zaldevo.camera_real.full_body_scanner.admob;

/**
 * Ad unit ids read from the database by StartActivity; null until they arrive.
 */
public class MyAds {
    public static String banner;
    public static String inter;
    public static String inter1;
    public static String inter2;
    public static String inter3;
    public static String inter4;
    public static String native1;
}
