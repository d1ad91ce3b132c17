// TapTap SDK stand-in, the anti-addiction kit: its verification window is an AlertDialog.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.tapsdk.antiaddiction.Config;

public class AntiAddictionUIKit {
    public interface Callback { void onCallback(int code, String extra); }

    static Callback _callback;

    /**
     * This stub keeps only the callback and ignores the activity and config, whereas the real kit
     * configures itself from the config.
     */
    public static void init(Activity activity, Config config, Callback callback){
        _callback=callback;
    }

    /**
     * Here startup only shows a dialog: its button reports code 500 and cancelling reports 9002.
     */
    public static void startup(Activity activity, String userIdentifier){
        new AlertDialog.Builder(activity).setMessage("实名认证 "+userIdentifier)
                .setPositiveButton("认证", (dialog, which) -> _callback.onCallback(500, null))
                .setOnCancelListener(dialog -> _callback.onCallback(9002, null)).show();
    }

    /**
     * Here enterGame and leaveGame only log under the tag AntiAddiction, which the tests count;
     * the real kit uses them to track play time.
     */
    public static void enterGame(){ Log.i("AntiAddiction", "enterGame"); }

    public static void leaveGame(){ Log.i("AntiAddiction", "leaveGame"); }
}
