package com.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lock.activites.HomeActivity;

/**
 * The launcher: opens the home screen and closes. Other screens are opened through launch.
 */
public class SplashLaunchActivity extends Activity {
    /**
     * Starts the intent as it is given; the caller chooses its target and flags.
     */
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        // Finished at once, so going back from the home screen does not return to this empty
        // screen.
        finish();
    }
}
