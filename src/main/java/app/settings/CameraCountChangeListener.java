package app.settings;

import android.widget.RadioGroup;

/**
 * Stores the camera count checked.
 */
public class CameraCountChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public CameraCountChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is a view id; the fragment stores the number in the name, e.g. two_camera
        // stores 2.
        this.fragment.onCameraCountChanged(checkedId);
    }
}
