// Stand-in for the image loader's bitmap request: decodes an image file with BitmapFactory and
// hands the Bitmap to its target through the given executor.
package f4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

public class h_2 {
    private String path;

    /** Loads the image file at this path. */
    public h_2 z(String path) {
        this.path = path;
        return this;
    }

    /** The listener and options are taken as the loader takes them; nothing here reads them. */
    public void w(c5.c_2 target, Object listener, h_2 options, Executor executor) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            executor.execute(() -> target.b(bitmap, null));
        }
    }
}
