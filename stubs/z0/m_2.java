// Stand-in for the support library's Fragment: the framework's android.app.Fragment under the
// names that the settings screen calls, handing the life-cycle calls on to P, g0 and H.
package z0;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {

    /** The hosting activity. */
    public final Activity g() {
        return getActivity();
    }

    public final String B(int resId) {
        return getString(resId);
    }

    public final void y0(Intent intent) {
        startActivity(intent);
    }

    public final void z0(Intent intent, int requestCode, Bundle options) {
        startActivityForResult(intent, requestCode, options);
    }

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void g0(View view, Bundle savedInstanceState) {
    }

    public void H(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g0(view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        H(requestCode, resultCode, data);
    }
}
