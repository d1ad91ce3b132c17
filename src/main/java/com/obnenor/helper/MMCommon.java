/*
 * Writes debug messages to the Android log under the tag MMCommon, which the tests search.
 */
package com.obnenor.helper;

import android.util.Log;

public class MMCommon {
    public static void log(String msg){
        Log.d("MMCommon", msg);
    }
}
