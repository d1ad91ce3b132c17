// TapTap SDK stand-in, TapDB analytics: logs the player it is told of.
package com.tds.tapdb.sdk;

import android.util.Log;

public class TapDB {
    public static void setUser(String userId){ Log.i("TapDB", "setUser "+userId); }
}
