package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lock.SplashLaunchActivity;
import com.lock.activites.AppsListActivity;
import com.lock.activites.HelpActivity;
import com.lock.activites.HomeActivity;
import com.lock.background.WallpapersCategoryActivity;
import com.southern.status.R;

import filter.AppsFilterActivity;
import overlay.OverlayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Set only by the test that creates the service; left null elsewhere.
     */
    private ServiceController<OverlayService> overlay;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void tearDown() {
        // Destroying the service sets its static running flag back to false, so later tests do not
        // see a running overlay.
        if (overlay != null) {
            overlay.destroy();
        }
    }

    /**
     * Empties the service queues, so later checks see only the starts and stops caused after
     * opening.
     */
    private HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drainServices(home);
        return home;
    }

    private static SettingsFragment fragment(HomeActivity home) {
        return (SettingsFragment) home.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void drainServices(HomeActivity home) {
        // Each getNext call takes one entry off the queue; the loops end when it is empty.
        while (shadowOf(home).getNextStartedService() != null) { }
        while (shadowOf(home).getNextStoppedService() != null) { }
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static String nextActivity(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private static PorterDuffColorFilter tint(int color) {
        // Cards are tinted in SRC_ATOP mode; the filters compare equal when colour and mode match.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /** Opens a colour card's picker, touches its palette at a fraction of its width, and returns it. */
    private static AlertDialog pick(HomeActivity home, int cardId, float xFraction) {
        home.findViewById(cardId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View palette = ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        // Runs layout first; before it the palette has width 0 and every touch would land at x 0.
        shadowOf(Looper.getMainLooper()).idle();
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                palette.getWidth() * xFraction, 0, 0));
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        // Idles afterwards, so work the click posts has run before the checks.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensHomeWithTheSettingsBound() {
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertNotNull(fragment(home));
        // CONTROL_GESTURE is unset and reads as true, so the home screen starts the overlay.
        assertEquals(OverlayService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        assertTrue(((ToggleButton) home.findViewById(R.id.enable_island)).isChecked());
        assertTrue(((ToggleButton) home.findViewById(R.id.toggle_show_status_bar_iv)).isChecked());
        // Unset preferences show Y_POS 0 and HEIGHT 24.
        assertEquals("0", text(home, R.id.y_pos_text));
        assertEquals("24", text(home, R.id.y_height_text));
        assertTrue(((RadioButton) home.findViewById(R.id.one_camera)).isChecked());
        assertTrue(((RadioButton) home.findViewById(R.id.center_camera)).isChecked());
        assertTrue(((RadioButton) home.findViewById(R.id.notch_style_2)).isChecked());
        assertTrue(((RadioButton) home.findViewById(R.id.lte_style_5)).isChecked());
    }

    @Test
    public void colourCardsStoreTheirOwnColourAndRestartOnlyARunningOverlay() {
        // Each row is the card to click and the image tinted with the colour picked.
        int[][] cards = {
                {R.id.cv_tile_color, R.id.iv_tile_color},
                {R.id.cv_element_color, R.id.iv_element_color},
                {R.id.cv_time_element_color, R.id.iv_time_element_color},
                {R.id.cv_battery_element_color, R.id.iv_battery_element_color},
                {R.id.cv_song_element_color, R.id.iv_song_element_color},
                {R.id.cv_3g_element_color, R.id.iv_3g_element_color},
                {R.id.cv_wifi_element_color, R.id.iv_wifi_element_color}};
        String[] titles = {"Pick Status bar color", "Pick Element color", "Pick Time Clock color",
                "Pick Battery color", "Pick Signal color", "Pick LTE color", "Pick Wi-fi color"};
        String[] keys = {"default_color", "element_color", "time_color", "baterry_color", "song_color",
                "3g_color", "wifi_color"};
        HomeActivity home = open();
        int[] picked = new int[cards.length];
        for (int i = 0; i < cards.length; i++) {
            // Each card is touched at its own point: i 0 at 1/14 of the width, i 6 at 13/14.
            AlertDialog dialog = pick(home, cards[i][0], (i + 0.5f) / cards.length);
            assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            picked[i] = prefs.getInt(keys[i], 0);
            // Neither 0 nor white, so a picked colour was stored rather than a default.
            assertFalse(titles[i], picked[i] == 0 || picked[i] == android.graphics.Color.WHITE);
            assertEquals(tint(picked[i]), ((ImageView) home.findViewById(cards[i][1])).getColorFilter());
        }
        // startService here only records the intent, so running stays false and no restart stops
        // the service.
        assertNull(shadowOf(home).getNextStoppedService());

        // A fresh screen must read every stored colour back as the card's tint.
        home = open();
        for (int i = 0; i < cards.length; i++) {
            assertEquals(keys[i], picked[i], prefs.getInt(keys[i], 0));
            assertEquals(keys[i], tint(picked[i]), ((ImageView) home.findViewById(cards[i][1])).getColorFilter());
        }

        // Creating the service sets running, so the next pick must stop and start it again.
        overlay = Robolectric.buildService(OverlayService.class).create();
        press(pick(home, R.id.cv_time_element_color, 0.5f), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF00FFFF, prefs.getInt("time_color", 0));
        assertNotNull(shadowOf(home).getNextStoppedService());
        assertNotNull(shadowOf(home).getNextStartedService());

        // Cancel must leave the battery colour stored by the first loop.
        AlertDialog cancelled = pick(home, R.id.cv_battery_element_color, 0.9f);
        press(cancelled, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(cancelled.isShowing());
        assertEquals(picked[3], prefs.getInt("baterry_color", 0));
    }

    @Test
    public void togglesAreStoredAndComeBackAsLeft() {
        // Index 2, HIDE_STATUS, is stored as the opposite of what its toggle shows.
        int[] toggles = {R.id.enable_island, R.id.toggle_show_on_lock, R.id.toggle_show_status_bar_iv,
                R.id.toggle_hide_in_full_screen, R.id.toggle_auto_close_noti, R.id.toggle_hide_iphone_call};
        String[] keys = {"CONTROL_GESTURE", "SHOW_IN_LOCK", "HIDE_STATUS", "SHOW_IN_FULL_SCREEN",
                "AUTO_CLOSE_NOTI", "IPHONE_CALL"};
        boolean[] before = new boolean[toggles.length];
        HomeActivity home = open();
        for (int i = 0; i < toggles.length; i++) {
            ToggleButton toggle = home.findViewById(toggles[i]);
            before[i] = toggle.isChecked();
            toggle.performClick();
            boolean shown = !before[i];
            // Each click flips the toggle and must store the new state, inverted for HIDE_STATUS.
            assertEquals(keys[i], i == 2 ? !shown : shown, prefs.getBoolean(keys[i], before[i]));
        }
        // The island toggle was turned off, which stops the overlay.
        assertEquals(OverlayService.class.getName(), shadowOf(home).getNextStoppedService().getComponent().getClassName());

        // Built without draining, so an empty queue shows an island left off starts nothing.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(shadowOf(home).getNextStartedService());
        for (int i = 0; i < toggles.length; i++) {
            assertEquals(keys[i], !before[i], ((ToggleButton) home.findViewById(toggles[i])).isChecked());
        }
    }

    @Test
    public void radioGroupsStoreTheNumberOfTheirButton() {
        int[] buttons = {R.id.two_camera, R.id.left_camera, R.id.notch_style_4, R.id.lte_style_0,
                R.id.signal_style_3, R.id.battery_style_5, R.id.status_style_1};
        String[] keys = {"CAM_COUNT", "CAM_POS", "NOTCH_STYLE", "LTE_STYLE", "SIGNAL_STYLE", "BATTERY_STYLE",
                "STATUS_STYLE"};
        // Each value is the digit in the button's name: two_camera stores 2, lte_style_0 stores 0.
        int[] values = {2, 1, 4, 0, 3, 5, 1};
        HomeActivity home = open();
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(keys[i], values[i], prefs.getInt(keys[i], -1));
        }
        // A cleared group reports -1, which changes nothing.
        ((RadioGroup) home.findViewById(R.id.cam_count_group)).clearCheck();
        assertEquals(2, prefs.getInt("CAM_COUNT", -1));

        // A fresh screen must check the same buttons from the stored numbers.
        home = open();
        for (int button : buttons) {
            assertTrue(((RadioButton) home.findViewById(button)).isChecked());
        }
    }

    @Test
    public void steppersStayWithinTheirBounds() {
        // Each value starts one step from its bound, so the second click shows the clamp: Y 19
        // stops at 20, height 25 at 24.
        prefs.edit().putInt("Y_POS", 19).putInt("HEIGHT", 25).commit();
        HomeActivity home = open();
        home.findViewById(R.id.y_plus_btn).performClick();
        home.findViewById(R.id.y_plus_btn).performClick();
        assertEquals("20", text(home, R.id.y_pos_text));
        home.findViewById(R.id.y_height_minus_btn).performClick();
        home.findViewById(R.id.y_height_minus_btn).performClick();
        assertEquals("24", text(home, R.id.y_height_text));

        home = open();
        assertEquals("20", text(home, R.id.y_pos_text));
        assertEquals("24", text(home, R.id.y_height_text));

        // The other bounds: Y 1 stops at 0, height 39 stops at 40.
        prefs.edit().putInt("Y_POS", 1).putInt("HEIGHT", 39).commit();
        home = open();
        home.findViewById(R.id.y_minus_btn).performClick();
        home.findViewById(R.id.y_minus_btn).performClick();
        home.findViewById(R.id.y_height_plus_btn).performClick();
        home.findViewById(R.id.y_height_plus_btn).performClick();
        assertEquals(0, prefs.getInt("Y_POS", -1));
        assertEquals(40, prefs.getInt("HEIGHT", -1));
    }

    @Test
    public void refreshRowStoresStatusStyleThree() {
        HomeActivity home = open();
        home.findViewById(R.id.refresh_rl).performClick();
        assertEquals(3, prefs.getInt("STATUS_STYLE", -1));
        home = open();
        // 3 is stored, yet no button of the group is checked on reopening.
        assertEquals(-1, ((RadioGroup) home.findViewById(R.id.status_style_group)).getCheckedRadioButtonId());
    }

    @Test
    public void rowsOpenTheOtherScreens() {
        HomeActivity home = open();
        home.findViewById(R.id.help_rl).performClick();
        assertEquals(HelpActivity.class.getName(), nextActivity(home));
        home.findViewById(R.id.rl_appsList).performClick();
        assertEquals(AppsListActivity.class.getName(), nextActivity(home));
        home.findViewById(R.id.rl_appsFilterList).performClick();
        assertEquals(AppsFilterActivity.class.getName(), nextActivity(home));
        home.findViewById(R.id.card_view_BackgroundGallery).performClick();
        assertEquals(WallpapersCategoryActivity.class.getName(), nextActivity(home));
    }

    @Test
    public void outwardLinksOpenTheirPages() {
        HomeActivity home = open();
        home.findViewById(R.id.rateus_rl).performClick();
        assertEquals("market://details?id=com.southern.status", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.more_rl).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/store/apps/developer?id=Sample+Apps"));
        home.findViewById(R.id.privacy_rl).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.chrome", privacy.getPackage());
        assertEquals("/policy/policy.html", privacy.getData().getPath());

        home.findViewById(R.id.share_rl).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.southern.status",
                web.getDataString());

        // Once this package is installed, share sends ACTION_SEND straight to it instead of the
        // web page.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
        home.findViewById(R.id.share_rl).performClick();
        Intent send = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.facebook.katana", send.getPackage());

        // Starting an intent that no activity handles now throws, and the fragment shows the error
        // toast.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.share_rl).performClick();
        assertEquals("Error: Unable to share", ShadowToast.getTextOfLatestToast());
    }

    private static File image(String name, int width) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A blank PNG, 20 px high, whose width decides what happens to it.
        ImageIO.write(new BufferedImage(width, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void returnedImagesBecomeOrAreSavedAsWallpaper() throws Exception {
        HomeActivity home = open();
        SettingsFragment settings = fragment(home);
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);

        // Request 1 with a width of 300 sets no wallpaper, but a width of 301 does.
        settings.onActivityResult(1, -1, new Intent().setData(Uri.fromFile(image("narrow.png", 300))));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        settings.onActivityResult(1, -1, new Intent().setData(Uri.fromFile(image("wide.png", 301))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(301, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        File saved = new File(Environment.getExternalStorageDirectory(), helpers.WallpaperHelper.SAVED_NAME);
        Uri picked = Uri.parse("content://gallery/images/7");
        // Request 1133 with an empty result saves no file and still closes the cursor.
        RoboCursor empty = new RoboCursor();
        empty.setColumnNames(Collections.singletonList("_data"));
        empty.setResults(new Object[0][]);
        shadowOf(app.getContentResolver()).setCursor(picked, empty);
        settings.onActivityResult(1133, -1, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved.exists());
        assertTrue(empty.isClosed());

        // A row holding a file path makes request 1133 save that image under SAVED_NAME.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList("_data"));
        row.setResults(new Object[][]{{image("picked.png", 50).getPath()}});
        shadowOf(app.getContentResolver()).setCursor(picked, row);
        settings.onActivityResult(1133, -1, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved.length() > 0);

        // Request 9 stores "Lockscreen" equal to whether drawing over apps is allowed, whatever
        // the result code.
        ShadowSettings.setCanDrawOverlays(true);
        settings.onActivityResult(9, 0, null);
        assertTrue(prefs.getBoolean("Lockscreen", false));
        ShadowSettings.setCanDrawOverlays(false);
        settings.onActivityResult(9, 0, null);
        assertFalse(prefs.getBoolean("Lockscreen", true));
    }

    @Test
    public void wallpaperColourIsSeededOnlyOnTheFirstViewCreation() {
        open();
        assertEquals(app.getResources().getColor(R.color.default_wallpaper_color), prefs.getInt("WALLPAPER_COLOR", 0));
        // Once a value is stored, opening again must not seed the default over it.
        prefs.edit().putInt("WALLPAPER_COLOR", 7).commit();
        open();
        assertEquals(7, prefs.getInt("WALLPAPER_COLOR", 0));
    }
}
