// Test-only stand-in: Robolectric's wallpaper shadow names this Android 16 class, which the
// Android 15 runtime that the tests run on lacks; without it WallpaperManager cannot load there.
package android.app.wallpaper;

/**
 * Kept empty, because only its name has to resolve for the wallpaper shadow.
 */
public final class WallpaperDescription {
}
