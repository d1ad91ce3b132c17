/*
 * Wraps the TapTap anti-addiction UI kit in static state shared by all callers. init registers a
 * callback. The two start methods record a user identifier and call startup, which shows
 * verification until the callback reports code 500. That code sets _complete, reports entering the
 * game and notifies the platform. enterGame and leaveGame then toggle play reporting, and
 * _leaveGame keeps repeated enter calls from reaching the kit. init must run first, because
 * startup uses the activity stored there.
 */
package com.obnenor.tap;

import android.app.Activity;

import com.obnenor.helper.MMCommon;
import com.obnenor.helper.MMConfig;
import com.obnenor.helper.PlatformHelper;
import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.tapsdk.bootstrap.account.TDSUser;

public class TapAntiAddiction {
    static Activity _activity;
    static boolean _complete;
    /**
     * Starts true so that the first enterGame after completion reaches the kit.
     */
    static boolean _leaveGame = true;
    static String _userIdentifier;

    public static void init(Activity activity){
        _activity=activity;
        Config config = new Config.Builder().withClientId(MMConfig.TAP_CLIENT_ID).enableTapLogin(MMConfig.TAP_LOGIN).showSwitchAccount(false).build();
        AntiAddictionUIKit.init(_activity, config, (code, extra) -> {
            MMCommon.log("TapAntiAddiction onCallback code:"+code);
            // Any code other than 500 and 9002 is only logged.
            if(code==500){
                MMCommon.log("TapAntiAddiction 玩家登录后判断当前玩家可以进行游戏");
                _complete=true;
                enterGame();
                PlatformHelper.antiAddictionComplete();
            }else if(code==9002){
                // The window was closed without verification: show it again
                MMCommon.log("TapAntiAddiction 未认证手动关掉窗口");
                startup();
            }
        });
    }

    public static void startWithTapLogin(){
        // currentUser() is dereferenced directly, so call this only once a TapTap session exists,
        // as TapHelper does after login.
        _userIdentifier = TDSUser.currentUser().getObjectId();
        startup();
    }

    public static void startWithoutTapLogin(String userIdentifier){
        _userIdentifier = userIdentifier;
        startup();
    }

    private static void startup(){
        // Once verification is complete, further calls do nothing, so the re-show on code 9002
        // stops after success.
        if(!_complete){
            AntiAddictionUIKit.startup(_activity, _userIdentifier);
        }
    }

    public static void enterGame(){
        // After an enter, _leaveGame stays false until leaveGame runs, so two enterGame calls in a
        // row send only one enterGame to the kit.
        if(_complete&&_leaveGame){
            MMCommon.log("TapAntiAddiction enterGame");
            _leaveGame=false;
            AntiAddictionUIKit.enterGame();
        }
    }

    public static void leaveGame(){
        // Before verification completes this is a no-op.
        if(_complete){
            MMCommon.log("TapAntiAddiction leaveGame");
            _leaveGame=true;
            AntiAddictionUIKit.leaveGame();
        }

    }
}
