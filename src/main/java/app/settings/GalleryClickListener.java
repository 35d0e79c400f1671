package app.settings;

import android.view.View;

/**
 * Opens the wallpapers.
 */
public class GalleryClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    public GalleryClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Starts WallpapersCategoryActivity; nothing is stored.
        this.fragment.openWallpapers();
    }
}
