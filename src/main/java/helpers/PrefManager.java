package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

/**
 * The settings store: the default shared preferences, the same store that the screen's toggles
 * read directly, so both ways of reading agree.
 */
public class PrefManager {
    /**
     * Every getter and setter reads and writes this one store, which OverlayHelper also uses.
     */
    public final SharedPreferences prefs;

    public PrefManager(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getTileColor() {
        // With nothing stored this is black. The overlay fills its view with this colour.
        return this.prefs.getInt("default_color", Color.BLACK);
    }

    public int getElementColor() {
        return this.prefs.getInt("element_color", Color.WHITE);
    }

    public int getYPos() {
        // With nothing stored this is 0, the top. The stepper keeps it from 0 to 20.
        return this.prefs.getInt("Y_POS", 0);
    }

    public int getHeight() {
        // With nothing stored this is 24. The stepper keeps it from 24 to 40.
        return this.prefs.getInt("HEIGHT", 24);
    }

    public void setHeight(int height) {
        // apply changes memory at once and writes to disk later, so a read right after sees the
        // new value.
        this.prefs.edit().putInt("HEIGHT", height).apply();
    }

    public int getBatteryStyle() {
        return this.prefs.getInt("BATTERY_STYLE", 0);
    }

    public void setBatteryStyle(int style) {
        this.prefs.edit().putInt("BATTERY_STYLE", style).apply();
    }

    public void setCameraCount(int count) {
        this.prefs.edit().putInt("CAM_COUNT", count).apply();
    }

    public void setCameraPosition(int position) {
        this.prefs.edit().putInt("CAM_POS", position).apply();
    }

    public void setNotchStyle(int style) {
        this.prefs.edit().putInt("NOTCH_STYLE", style).apply();
    }

    public void setLteStyle(int style) {
        this.prefs.edit().putInt("LTE_STYLE", style).apply();
    }

    public void setSignalStyle(int style) {
        this.prefs.edit().putInt("SIGNAL_STYLE", style).apply();
    }

    public void setStatusStyle(int style) {
        this.prefs.edit().putInt("STATUS_STYLE", style).apply();
    }
}
