package overlay;

import android.content.Intent;

import com.lock.activites.HomeActivity;

/**
 * Stops and starts the overlay so that its view is made again with the stored settings.
 */
public class OverlayRestarter {
    private final HomeActivity activity;

    public OverlayRestarter(HomeActivity activity) {
        this.activity = activity;
    }

    public void restart() {
        Intent intent = new Intent(this.activity, OverlayService.class);
        // Stop must come first. Starting a running service does not run onCreate again, and
        // onCreate builds the view.
        this.activity.stopService(intent);
        this.activity.startService(intent);
    }
}
