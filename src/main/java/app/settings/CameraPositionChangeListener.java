package app.settings;

import android.widget.RadioGroup;

/**
 * Stores the camera position checked.
 */
public class CameraPositionChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public CameraPositionChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is a view id; the fragment stores a number for it, e.g. left_camera stores 1.
        this.fragment.onCameraPositionChanged(checkedId);
    }
}
