// TapTap SDK stand-in, the user: its login window is an AlertDialog.
package com.tapsdk.bootstrap.account;

import android.app.Activity;
import android.app.AlertDialog;

import com.tapsdk.bootstrap.Callback;
import com.tapsdk.bootstrap.exceptions.TapError;

import java.util.UUID;

public class TDSUser {
    /**
     * In this stub only a successful login sets _current, and nothing clears it, so the test
     * resets it by reflection.
     */
    static TDSUser _current;
    final String _objectId=UUID.randomUUID().toString();

    public static TDSUser currentUser(){ return _current; }

    public String getObjectId(){ return _objectId; }

    /**
     * This stub ignores the permissions and shows a dialog. Accepting makes a new user with a
     * random UUID object id the current user; cancelling fails with a TapError. The real call
     * signs in through TapTap.
     */
    public static void loginWithTapTap(Activity activity, Callback<TDSUser> callback, String... permissions){
        new AlertDialog.Builder(activity).setMessage("TapTap登录")
                .setPositiveButton("登录", (dialog, which) -> callback.onSuccess(_current=new TDSUser()))
                .setOnCancelListener(dialog -> callback.onFail(new TapError("登录已取消"))).show();
    }
}
