package com.lock.background;

import android.app.Activity;

/**
 * A screen of another part of the program; its title comes from the manifest.
 */
public class WallpapersCategoryActivity extends Activity {
}
