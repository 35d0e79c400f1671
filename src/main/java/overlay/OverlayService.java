package overlay;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import helpers.PrefManager;

/**
 * The status-bar overlay: while it runs, and only when the app may draw over other apps, one view
 * filled with the status-bar colour at the stored Y position and height.
 */
public class OverlayService extends Service {
    /**
     * Static so that OverlayHelper can read it without binding. Volatile so a read on any thread
     * sees the latest write.
     */
    static volatile boolean running;
    private View overlayView;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the permission check, so the service counts as running even when it draws
        // nothing.
        running = true;
        if (!Settings.canDrawOverlays(this)) {
            return;
        }
        PrefManager preferences = new PrefManager(this);
        // Stored sizes are in dp: HEIGHT 24 at density 2.0 gives 48 px. The cast drops fractions,
        // so 25 at 1.5 gives 37.
        float density = getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, (int) (preferences.getHeight() * density),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        // With TOP gravity, y is the offset down from the top edge.
        params.gravity = Gravity.TOP;
        params.y = (int) (preferences.getYPos() * density);
        this.overlayView = new View(this);
        this.overlayView.setBackgroundColor(preferences.getTileColor());
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(this.overlayView, params);
    }

    @Override
    public void onDestroy() {
        // The view is null when drawing over other apps was not allowed, so there is nothing to
        // remove.
        if (this.overlayView != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(this.overlayView);
            this.overlayView = null;
        }
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
