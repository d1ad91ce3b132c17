package com.obnenor.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class PlatformHelper {
    // Tells the game, whose engine is not part of this project, that the player may play.
    public static void antiAddictionComplete(){
        MMCommon.log("PlatformHelper 防沉迷认证完成");
    }

    // The delay lets the toast just shown be read.
    public static void quitWithDelay(){
        new Handler(Looper.getMainLooper()).postDelayed(() -> Process.killProcess(Process.myPid()), 2000);
    }
}
