/*
 * On creation the activity calls TapHelper.init with itself and then TapHelper.login. Each resume
 * calls TapAntiAddiction.enterGame and each pause calls leaveGame, so the tests see these calls as
 * the activity comes and goes.
 */
package com.obnenor;

import android.app.Activity;
import android.os.Bundle;

import com.obnenor.tap.TapAntiAddiction;
import com.obnenor.tap.TapHelper;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TapHelper.init(this);
        TapHelper.login();
    }

    @Override
    protected void onResume(){
        super.onResume();
        TapAntiAddiction.enterGame();
    }

    @Override
    protected void onPause(){
        super.onPause();
        TapAntiAddiction.leaveGame();
    }
}
