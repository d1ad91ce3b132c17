/*
 * Sets up the TapTap SDK and drives login into the anti-addiction flow. init configures TapDB
 * analytics and the bootstrap, then anti-addiction, all with the same activity, which is kept for
 * later dialogs and toasts. login reuses an existing TDSUser or opens TapTap login, and on success
 * it tags TapDB with the user's objectId. onLoggedIn then either starts anti-addiction directly or
 * first checks test qualification, and it quits the app if that check fails. init must run before
 * login, since login relies on the stored activity and the bootstrap.
 */
package com.obnenor.tap;

import android.app.Activity;
import android.widget.Toast;

import com.obnenor.helper.MMCommon;
import com.obnenor.helper.MMConfig;
import com.obnenor.helper.PlatformHelper;
import com.tapsdk.bootstrap.Callback;
import com.tapsdk.bootstrap.TapBootstrap;
import com.tapsdk.bootstrap.account.TDSUser;
import com.tapsdk.bootstrap.exceptions.TapError;
import com.taptap.sdk.TapLoginHelper;
import com.taptap.sdk.net.Api;
import com.tds.common.entities.TapConfig;
import com.tds.common.entities.TapDBConfig;
import com.tds.tapdb.sdk.TapDB;

public class TapHelper {
    static Activity _activity;

    public static void init(Activity activity){
        _activity=activity;
        //TapDB
        TapDBConfig tapDBConfig = new TapDBConfig();
        tapDBConfig.setEnable(true);
        tapDBConfig.setChannel(MMConfig.CHANNNEL_NAME);
        //TapConfig
        TapConfig tapConfig = new TapConfig.Builder()
                .withAppContext(activity)
                .withClientId(MMConfig.TAP_CLIENT_ID)
                .withClientToken(MMConfig.TAP_CLIENT_TOKEN)
                .withServerUrl(MMConfig.TAP_SERVER_URL)
                .withRegionType(0)
                .withTapDBConfig(tapDBConfig)
                .build();
        //初始化
        TapBootstrap.init(activity, tapConfig);
        // Runs after TapBootstrap.init, so the anti-addiction kit starts on an initialised SDK.
        TapAntiAddiction.init(activity);
    }


    public static void login(){
        // An existing session skips the login UI, and in that branch TapDB.setUser is not called.
        if(TDSUser.currentUser()==null){
            MMCommon.log("taplogin 未登录");
            TDSUser.loginWithTapTap(_activity, new Callback<TDSUser>() {
                @Override
                public void onSuccess(TDSUser tdsUser) {
                    MMCommon.log("taplogin succeed to login with Taptap.");
                    String objectId=tdsUser.getObjectId();
                    TapDB.setUser(objectId);
                    onLoggedIn();
                }

                @Override
                public void onFail(TapError tapError) {
                    // A failed login is only logged, with no retry, so the flow stops until login
                    // is called again.
                    MMCommon.log("taplogin error:"+tapError.getMessage());
                }
            }, "public_profile");
        }else{
            MMCommon.log("taplogin 已登录");
            onLoggedIn();
        }
	}

	static void onLoggedIn(){
        // When TAP_DEBUG is true, the qualification check is skipped.
        if(MMConfig.TAP_DEBUG){
            TapAntiAddiction.startWithTapLogin();
        }else{
            testQualification();
        }
    }

	static void testQualification(){
        TapLoginHelper.getTestQualification(new Api.ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isQualified) {
                if(isQualified){
                    MMCommon.log("taplogin testQualification 该玩家已具有篝火测试资格");
                    TapAntiAddiction.startWithTapLogin();
                }else{
                    MMCommon.log("taplogin testQualification 该玩家不具备篝火测试资格");
                    // Unqualified players see a toast and the app quits after a delay, so
                    // anti-addiction is never started.
                    Toast.makeText(_activity, "您不具备篝火测试资格", Toast.LENGTH_SHORT).show();
                    PlatformHelper.quitWithDelay();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A server or network error ends the same way as a failed qualification: a toast,
                // then a delayed quit.
                MMCommon.log("taplogin testQualification 服务端检查出错或者网络异常");
                Toast.makeText(_activity, "服务端检查出错或者网络异常", Toast.LENGTH_SHORT).show();
                PlatformHelper.quitWithDelay();
            }
        });
    }

	public static boolean isLoggedIn(){
        // This reflects only the current TDSUser session, not whether anti-addiction verification
        // has completed.
        return TDSUser.currentUser() != null;
    }
}
