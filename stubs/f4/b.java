// Stand-in for the image loader's entry point: b.d(context).i() begins a bitmap request.
package f4;

import android.content.Context;

public class b {

    public static b d(Context context) {
        return new b();
    }

    /** A request that loads a Bitmap. */
    public h_2 i() {
        return new h_2();
    }
}
