package overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {

    @Test
    public void drawsTheStatusBarColourOnlyWhenAllowedAndUntilStopped() {
        // Y_POS and HEIGHT are stored in dp and read when the service is created, so they must be
        // committed before either buildService call.
        Context app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("default_color", 0xFF112233)
                .putInt("Y_POS", 5).putInt("HEIGHT", 30).commit();

        // Overlay permission has not been granted yet. The service still reports itself as running
        // but must add no view.
        ServiceController<OverlayService> denied = Robolectric.buildService(OverlayService.class).create();
        assertTrue(OverlayHelper.isRunning(app));
        assertTrue(windows.getViews().isEmpty());
        denied.destroy();

        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<OverlayService> allowed = Robolectric.buildService(OverlayService.class).create();
        View bar = windows.getViews().get(0);
        assertEquals(0xFF112233, ((ColorDrawable) bar.getBackground()).getColor());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) bar.getLayoutParams();
        float density = app.getResources().getDisplayMetrics().density;
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        // The cast truncates, so a density of 1.5 gives y 7 and height 45.
        assertEquals((int) (5 * density), params.y);
        assertEquals((int) (30 * density), params.height);
        // Destroying the service must both remove the bar and clear the running state.
        allowed.destroy();
        assertTrue(windows.getViews().isEmpty());
        assertFalse(OverlayHelper.isRunning(app));
    }
}
