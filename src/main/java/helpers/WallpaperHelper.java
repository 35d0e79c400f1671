package helpers;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sets a bitmap as the device wallpaper, or keeps it as a PNG file under the external storage
 * directory.
 */
public class WallpaperHelper {
    public static final String SAVED_NAME = "status_wallpaper.png";

    public static void applyWallpaper(Context context, Bitmap bitmap) {
        // A failure is printed and swallowed, so the caller cannot tell whether the wallpaper
        // changed.
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    public static void saveWallpaper(Bitmap bitmap) {
        // The name never changes, so each save replaces the previous file.
        File file = new File(Environment.getExternalStorageDirectory(), SAVED_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect. The stream is closed even if
            // compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}
