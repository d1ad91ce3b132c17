// TapTap SDK stand-in, its start: the sign-in service is not rebuilt.
package com.tapsdk.bootstrap;

import android.app.Activity;

import com.tds.common.entities.TapConfig;

public class TapBootstrap {
    public static void init(Activity activity, TapConfig config){ }
}
