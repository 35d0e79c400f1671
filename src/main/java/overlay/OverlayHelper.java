package overlay;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Turns the status-bar overlay on and off and reads the settings that say where it shows.
 */
public class OverlayHelper {

    /** Stores the island switch and starts or stops the overlay to match. */
    public static void setEnabled(Context context, boolean enabled) {
        // Stored before the start or stop, so the next launch of HomeActivity does the same.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("CONTROL_GESTURE", enabled).apply();
        Intent intent = new Intent(context, OverlayService.class);
        if (enabled) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }

    public static boolean isRunning(Context context) {
        // The context is unused. This is the service's static flag, so it only reflects the
        // service in this process.
        return OverlayService.running;
    }

    public static boolean isShowOnLock(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SHOW_IN_LOCK", false);
    }

    /** The toggle shows the status bar; the store keeps the opposite, "HIDE_STATUS". */
    public static boolean isShowStatusBar(Context context) {
        // With nothing stored, HIDE_STATUS reads false, so the status bar counts as shown.
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("HIDE_STATUS", false);
    }
}
