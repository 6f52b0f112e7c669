package com.nathnetwork.maxtvpron.util;

/** Build-time app settings. */
public class Config {
    // "no" leaves the category filter to the stored "filter_status" setting
    public static String filterSetting = "no";
}
