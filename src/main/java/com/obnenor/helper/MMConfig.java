package com.obnenor.helper;

public class MMConfig {
    // The game's own values from TapTap's developer centre go here.
    public static final String TAP_CLIENT_ID = "placeholder";
    public static final String TAP_CLIENT_TOKEN = "placeholder";
    public static final String TAP_SERVER_URL = "placeholder";
    public static final String CHANNNEL_NAME = "TapTap";
    public static final boolean TAP_LOGIN = true;
    public static final boolean TAP_DEBUG = false;
}
