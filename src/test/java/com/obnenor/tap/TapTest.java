package com.obnenor.tap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;

import com.obnenor.MainActivity;
import com.tapsdk.bootstrap.account.TDSUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TapTest {
    ActivityController<MainActivity> _app;

    @Before
    public void start() throws Exception {
        // These statics are set back so that a sign-in or verification from an earlier test cannot
        // carry over.
        TapAntiAddiction._complete=false;
        TapAntiAddiction._leaveGame=true;
        // _current is package-private in another package, so it is cleared by reflection; null
        // makes currentUser report nobody signed in.
        Field current=TDSUser.class.getDeclaredField("_current");
        current.setAccessible(true);
        current.set(null, null);
        // setup() runs create through resume, so onCreate's login and onResume's enterGame happen
        // before any test body.
        _app=Robolectric.buildActivity(MainActivity.class).setup();
    }

    static AlertDialog window(){
        return (AlertDialog)ShadowDialog.getLatestDialog();
    }

    static int shown(){
        return ShadowDialog.getShownDialogs().size();
    }

    static void answer(boolean accept){
        if(accept) window().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        else window().cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static long logged(String tag, String msg){
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    @Test
    public void mainActivityStartSignsInThenQuits(){
        answer(true);
        assertEquals(1, logged("TapDB", "setUser "+TDSUser.currentUser().getObjectId()));
        assertEquals("您不具备篝火测试资格", ShadowToast.getTextOfLatestToast());
        // One second in, PlatformHelper's two-second delay has not passed, so the process must
        // still be alive; the next second lets the kill run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void cancelledLoginIsOnlyLoggedAndLoginAgainSignsIn(){
        answer(false);
        assertFalse(TapHelper.isLoggedIn());
        assertEquals(1, logged("MMCommon", "taplogin error:登录已取消"));
        assertNull(ShadowToast.getTextOfLatestToast());
        TapHelper.login();
        answer(true);
        assertTrue(TapHelper.isLoggedIn());
        TapHelper.login();
        // Two dialogs, the two answered logins, means that a login() while signed in opens no new
        // one.
        assertEquals(2, shown());
        assertEquals(2, ShadowToast.shownToastCount());
        TapAntiAddiction.startWithTapLogin();
        assertEquals("实名认证 "+TDSUser.currentUser().getObjectId(), shadowOf(window()).getMessage());
    }

    @Test
    public void mainActivityReportsLeaveAndEnterGameOnceVerified(){
        answer(false);
        TapAntiAddiction.startWithoutTapLogin("player");
        TapAntiAddiction.enterGame();
        // Cancelling verification is expected to reopen it: the three dialogs are the login, the
        // first verification and a new one for the same name.
        answer(false);
        assertEquals(3, shown());
        assertEquals("实名认证 player", shadowOf(window()).getMessage());
        answer(true);
        assertEquals(1, logged("MMCommon", "PlatformHelper 防沉迷认证完成"));
        TapAntiAddiction.startWithoutTapLogin("other");
        assertEquals(3, shown());
        TapAntiAddiction.enterGame();
        // The expected one leave and two enters mean that only the enterGame made after
        // verification and this resume reach the kit; the calls made before verification do not.
        _app.pause().resume();
        assertEquals(1, logged("AntiAddiction", "leaveGame"));
        assertEquals(2, logged("AntiAddiction", "enterGame"));
    }
}
