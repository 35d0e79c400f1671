package filter;

import android.app.Activity;

/**
 * A screen of another part of the program; its title comes from the manifest.
 */
public class AppsFilterActivity extends Activity {
}
