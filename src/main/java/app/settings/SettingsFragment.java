package app.settings;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.lock.SplashLaunchActivity;
import com.lock.activites.AppsListActivity;
import com.lock.activites.HelpActivity;
import com.lock.activites.HomeActivity;
import com.lock.background.WallpapersCategoryActivity;

import filter.AppsFilterActivity;
import helpers.PrefManager;
import helpers.WallpaperHelper;
import overlay.OverlayHelper;
import overlay.OverlayRestarter;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Settings screen that stores each choice in shared preferences and, for color changes, restarts
 * the overlay if it is running so the new value shows at once. It assumes the hosting context is a
 * HomeActivity, since the restart casts this.context to it.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {
    public PrefManager preferences;
    public View rootView;
    public TextView galleryText, rateText, moreText, shareText;
    public Context context;
    public View galleryCard;
    public ToggleButton islandToggle, showOnLockToggle, statusBarToggle, fullScreenToggle;
    public Typeface font;


    /**
     * Each color callback follows the same order: tint the preview swatch, store the color, then
     * restart the overlay only if it is running, so a stopped overlay is never started by a color
     * change.
     */
    public void onBatteryColorPicked(final h9.e_2 envelope) {
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_battery_element_color)).setColorFilter(envelope.a);
        // The key is spelled "baterry_color"; onViewCreated reads the same spelling, so both must
        // change together.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("baterry_color", envelope.a).apply();
        if (OverlayHelper.isRunning(this.context)) {
            new OverlayRestarter((HomeActivity) this.context).restart();
        }
    }


    public void onLteColorPicked(final h9.e_2 envelope) {
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_3g_element_color)).setColorFilter(envelope.a);
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("3g_color", envelope.a).apply();
        if (OverlayHelper.isRunning(this.context)) {
            new OverlayRestarter((HomeActivity) this.context).restart();
        }
    }

    /**
     * The element color tints every element swatch and stores only "element_color"; the
     * per-element keys keep their old values, so the swatches can differ from stored colors until
     * the screen is rebuilt.
     */
    public void onElementColorPicked(final h9.e_2 envelope) {
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_element_color)).setColorFilter(envelope.a);
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_time_element_color)).setColorFilter(envelope.a);
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_battery_element_color)).setColorFilter(envelope.a);
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_song_element_color)).setColorFilter(envelope.a);
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_3g_element_color)).setColorFilter(envelope.a);
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_wifi_element_color)).setColorFilter(envelope.a);
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("element_color", envelope.a).apply();
        if (OverlayHelper.isRunning(this.context)) {
            new OverlayRestarter((HomeActivity) this.context).restart();
        }
    }

    public void onSongColorPicked(final h9.e_2 envelope) {
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_song_element_color)).setColorFilter(envelope.a);
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("song_color", envelope.a).apply();
        if (OverlayHelper.isRunning(this.context)) {
            new OverlayRestarter((HomeActivity) this.context).restart();
        }
    }

    public void onTimeColorPicked(final h9.e_2 envelope) {
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_time_element_color)).setColorFilter(envelope.a);
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("time_color", envelope.a).apply();
        if (OverlayHelper.isRunning(this.context)) {
            new OverlayRestarter((HomeActivity) this.context).restart();
        }
    }

    public void onWifiColorPicked(final h9.e_2 envelope) {
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_wifi_element_color)).setColorFilter(envelope.a);
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("wifi_color", envelope.a).apply();
        if (OverlayHelper.isRunning(this.context)) {
            new OverlayRestarter((HomeActivity) this.context).restart();
        }
    }

    public void onTileColorPicked(final h9.e_2 envelope) {
        ((ImageView) this.rootView.findViewById(com.southern.status.R.id.iv_tile_color)).setColorFilter(envelope.a);
        // The status-bar color is stored as "default_color"; onViewCreated reads it back through
        // getTileColor.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt("default_color", envelope.a).apply();
        if (OverlayHelper.isRunning(this.context)) {
            new OverlayRestarter((HomeActivity) this.context).restart();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // One executor serves both image loads below, so each callback runs where that executor
        // puts it.
        Executor executor = f5.e_2.a;
        // This branch runs for every request code, not only the gallery one, so any result that
        // carries a data URI naming an existing file is loaded and handed to applyWallpaper.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // getPath is used as a file path directly, so a content URI whose path is not a
                // real file fails the exists check and nothing is loaded.
                String path = uri.getPath();
                if (new File(path).exists()) {
                    f4.h_2 request = f4.b.d(this.context).i().z(path);
                    request.w(new c5.c_2() {

                        @Override
                        public void b(final Object object, final d5.b transition) {
                            final Bitmap bitmap = (Bitmap) object;
                            // Bitmaps 300 pixels wide or narrower are ignored, so a small or
                            // thumbnail image never replaces the wallpaper.
                            if (bitmap.getWidth() > 300) {
                                WallpaperHelper.applyWallpaper(SettingsFragment.this.getActivity(), bitmap);
                            }
                        }

                        @Override
                        public void f(final Drawable drawable) {
                        }
                    }, null, request, executor);
                }
            }
        }
        // For request 1133 the file path is read from the "_data" column of the returned URI;
        // providers that do not expose that column give no path and nothing is saved.
        if (requestCode == 1133) {
            if (intent != null) {
                Uri pickedUri = intent.getData();
                if (pickedUri != null) {
                    Cursor cursor = null;
                    String[] projection = new String[]{"_data"};
                    String path = null;
                    try {
                        cursor = this.context.getContentResolver().query(pickedUri, projection, null, null, null);
                        // A null cursor leaves the path null, and the save below is then skipped.
                        if (cursor != null) {
                            // If the cursor is empty, moveToFirst fails and getString throws; the
                            // catch turns that into a null path, so an empty result saves nothing.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(projection[0]);
                            path = cursor.getString(columnIndex);
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        path = null;
                    }
                    finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // The path must both exist and point to an existing file before the image is
                    // loaded and passed to saveWallpaper.
                    if (path != null && new File(path).exists()) {
                        f4.h_2 request = f4.b.d(this.context).i().z(path);
                        request.w(new c5.c_2() {

                            @Override
                            public void b(final Object object, final d5.b transition) {
                                WallpaperHelper.saveWallpaper((Bitmap) object);
                            }

                            @Override
                            public void f(final Drawable drawable) {
                            }
                        }, null, request, executor);
                    }
                }
            }
        } else if (requestCode == 9) {
            // Request 9 returns from the overlay-permission screen; the "Lockscreen" flag simply
            // mirrors whether the permission is now granted.
            if (Settings.canDrawOverlays(this.context)) {
                // commit is synchronous here, unlike the apply calls elsewhere, so the flag is
                // written before this method returns.
                PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("Lockscreen", true).commit();
            } else {
                PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("Lockscreen", false).commit();
            }
        }
    }


    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case com.southern.status.R.id.privacy_rl: {
                // The policy page is opened with Chrome as the target package, so this start fails
                // on devices without that browser.
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://203.0.113.10/policy/policy.html"));
                intent.setPackage("com.android.chrome");
                this.startActivity(intent);
                return;
            }
            case com.southern.status.R.id.help_rl:
                SplashLaunchActivity.launch(getActivity(), new Intent(getActivity(), HelpActivity.class));
                return;
            // Each color card opens the same picker with its own title and confirm listener;
            // cancel always uses a fresh CancelColorListener.
            case com.southern.status.R.id.cv_3g_element_color:
                final h9.i_2 lteBuilder = new h9.i_2(this.context);
                lteBuilder.a.d = "Pick LTE color";
                lteBuilder.i(this.getString(com.southern.status.R.string.confirm), new LteColorListener(this));
                lteBuilder.h(this.getString(com.southern.status.R.string.cancel), new CancelColorListener());
                lteBuilder.d.setFlagView(new j9.a(this.context));
                lteBuilder.g();
                return;
            case com.southern.status.R.id.cv_element_color:
                final h9.i_2 elementBuilder = new h9.i_2(this.context);
                elementBuilder.a.d = "Pick Element color";
                elementBuilder.i(this.getString(com.southern.status.R.string.confirm), new ElementColorListener(this));
                elementBuilder.h(this.getString(com.southern.status.R.string.cancel), new CancelColorListener());
                elementBuilder.d.setFlagView(new j9.a(this.context));
                elementBuilder.g();
                return;
            case com.southern.status.R.id.cv_wifi_element_color:
                final h9.i_2 wifiBuilder = new h9.i_2(this.context);
                wifiBuilder.a.d = "Pick Wi-fi color";
                wifiBuilder.i(this.getString(com.southern.status.R.string.confirm), new WifiColorListener(this));
                wifiBuilder.h(this.getString(com.southern.status.R.string.cancel), new CancelColorListener());
                wifiBuilder.d.setFlagView(new j9.a(this.context));
                wifiBuilder.g();
                return;
            case com.southern.status.R.id.cv_song_element_color:
                final h9.i_2 songBuilder = new h9.i_2(this.context);
                // The card named for the song element is titled "Pick Signal color" and writes
                // "song_color" through SongColorListener.
                songBuilder.a.d = "Pick Signal color";
                songBuilder.i(this.getString(com.southern.status.R.string.confirm), new SongColorListener(this));
                songBuilder.h(this.getString(com.southern.status.R.string.cancel), new CancelColorListener());
                songBuilder.d.setFlagView(new j9.a(this.context));
                songBuilder.g();
                return;
            case com.southern.status.R.id.cv_time_element_color:
                final h9.i_2 timeBuilder = new h9.i_2(this.context);
                timeBuilder.a.d = "Pick Time Clock color";
                timeBuilder.i(this.getString(com.southern.status.R.string.confirm), new TimeColorListener(this));
                timeBuilder.h(this.getString(com.southern.status.R.string.cancel), new CancelColorListener());
                timeBuilder.d.setFlagView(new j9.a(this.context));
                timeBuilder.g();
                return;
            case com.southern.status.R.id.cv_battery_element_color:
                final h9.i_2 batteryBuilder = new h9.i_2(this.context);
                batteryBuilder.a.d = "Pick Battery color";
                batteryBuilder.i(this.getString(com.southern.status.R.string.confirm), new BatteryColorListener(this));
                batteryBuilder.h(this.getString(com.southern.status.R.string.cancel), new CancelColorListener());
                batteryBuilder.d.setFlagView(new j9.a(this.context));
                batteryBuilder.g();
                return;
            case com.southern.status.R.id.cv_tile_color:
                final h9.i_2 tileBuilder = new h9.i_2(this.context);
                tileBuilder.a.d = "Pick Status bar color";
                tileBuilder.i(this.getString(com.southern.status.R.string.confirm), new TileColorListener(this));
                tileBuilder.h(this.getString(com.southern.status.R.string.cancel), new CancelColorListener());
                tileBuilder.d.setFlagView(new j9.a(this.context));
                tileBuilder.g();
                return;
            case com.southern.status.R.id.rl_appsList:
                SplashLaunchActivity.launch(getActivity(), new Intent(getActivity(), AppsListActivity.class));
                return;
            case com.southern.status.R.id.rl_appsFilterList:
                SplashLaunchActivity.launch(getActivity(), new Intent(getActivity(), AppsFilterActivity.class));
                return;
            default:
                return;
        }
    }


    /**
     * Binds every control to its saved value, then wires listeners. The context, preferences and
     * rootView must be set first, since the color callbacks and the click handlers use them.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // The context comes from getActivity(), and the color callbacks later cast it to
        // HomeActivity.
        this.context = this.getActivity();
        this.preferences = new PrefManager(this.getActivity());
        this.galleryText = view.findViewById(com.southern.status.R.id.textViewBackgroundGallery);
        this.rootView = view;
        this.font = Typeface.createFromAsset(this.context.getAssets(), "roboto_medium.ttf");
        view.findViewById(com.southern.status.R.id.help_rl).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.privacy_rl).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.cv_tile_color).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.cv_element_color).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.cv_time_element_color).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.cv_battery_element_color).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.cv_song_element_color).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.cv_3g_element_color).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.cv_wifi_element_color).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.rl_appsList).setOnClickListener(this);
        view.findViewById(com.southern.status.R.id.rl_appsFilterList).setOnClickListener(this);
        (this.islandToggle = view.findViewById(com.southern.status.R.id.enable_island)).setChecked(PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("CONTROL_GESTURE", true));
        this.islandToggle.setOnCheckedChangeListener(new IslandToggleListener(this));
        (this.showOnLockToggle = view.findViewById(com.southern.status.R.id.toggle_show_on_lock)).setChecked(OverlayHelper.isShowOnLock(this.context));
        this.showOnLockToggle.setOnCheckedChangeListener(new ShowOnLockToggleListener(this));
        (this.statusBarToggle = view.findViewById(com.southern.status.R.id.toggle_show_status_bar_iv)).setChecked(OverlayHelper.isShowStatusBar(this.context));
        this.statusBarToggle.setOnCheckedChangeListener(new StatusBarToggleListener(this));
        (this.fullScreenToggle = view.findViewById(com.southern.status.R.id.toggle_hide_in_full_screen)).setChecked(PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("SHOW_IN_FULL_SCREEN", false));
        this.fullScreenToggle.setOnCheckedChangeListener(new FullScreenToggleListener(this));
        final ToggleButton autoCloseNotiToggle = view.findViewById(com.southern.status.R.id.toggle_auto_close_noti);
        autoCloseNotiToggle.setChecked(PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("AUTO_CLOSE_NOTI", false));
        autoCloseNotiToggle.setOnCheckedChangeListener(new AutoCloseNotiToggleListener(this));
        final ToggleButton iphoneCallToggle = view.findViewById(com.southern.status.R.id.toggle_hide_iphone_call);
        // The iPhone call toggle reads through PrefManager's prefs, while most other toggles read
        // the default shared preferences. Both must point at the same store for these values to
        // agree.
        iphoneCallToggle.setChecked(this.preferences.prefs.getBoolean("IPHONE_CALL", false));
        iphoneCallToggle.setOnCheckedChangeListener(new IphoneCallToggleListener(this));
        ((ImageView) view.findViewById(com.southern.status.R.id.iv_tile_color)).setColorFilter(this.preferences.getTileColor());
        ((ImageView) view.findViewById(com.southern.status.R.id.iv_element_color)).setColorFilter(this.preferences.getElementColor());
        ((ImageView) view.findViewById(com.southern.status.R.id.iv_time_element_color)).setColorFilter(this.preferences.prefs.getInt("time_color", Color.parseColor("#000000")));
        ((ImageView) view.findViewById(com.southern.status.R.id.iv_battery_element_color)).setColorFilter(this.preferences.prefs.getInt("baterry_color", Color.parseColor("#000000")));
        ((ImageView) view.findViewById(com.southern.status.R.id.iv_song_element_color)).setColorFilter(this.preferences.prefs.getInt("song_color", Color.parseColor("#000000")));
        ((ImageView) view.findViewById(com.southern.status.R.id.iv_3g_element_color)).setColorFilter(this.preferences.prefs.getInt("3g_color", Color.parseColor("#000000")));
        ((ImageView) view.findViewById(com.southern.status.R.id.iv_wifi_element_color)).setColorFilter(this.preferences.prefs.getInt("wifi_color", Color.parseColor("#000000")));
        galleryCard = view.findViewById(com.southern.status.R.id.card_view_BackgroundGallery);
        ((TextView) view.findViewById(com.southern.status.R.id.tv_remove_ads)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.tv_tile_color)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.textViewEnableCC)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.tv_show_on_lock)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.tv_hide_in_full_screen)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.help_more)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.camera_count_text)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.camera_pos_text)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.top_margin_tv)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.top_height_tv)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.y_pos_text)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.y_height_text)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.tv_auto_close_noti)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.tv_reverse_call_btn)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.tv_FilterList)).setTypeface(font);
        ((TextView) view.findViewById(com.southern.status.R.id.tv_iphone_call)).setTypeface(font);
        this.rateText = view.findViewById(com.southern.status.R.id.tv_rateus);
        this.moreText = view.findViewById(com.southern.status.R.id.tv_more);
        this.shareText = view.findViewById(com.southern.status.R.id.tv_share);
        view.findViewById(com.southern.status.R.id.refresh_rl).setOnClickListener(new RefreshClickListener(this));
        view.findViewById(com.southern.status.R.id.rateus_rl).setOnClickListener(new RateClickListener(this));
        view.findViewById(com.southern.status.R.id.share_rl).setOnClickListener(new ShareClickListener(this));
        view.findViewById(com.southern.status.R.id.more_rl).setOnClickListener(new MoreAppsClickListener(this));
        this.shareText.setTypeface(font);
        this.rateText.setTypeface(font);
        this.moreText.setTypeface(font);
        this.galleryText.setTypeface(font);
        this.galleryCard.setOnClickListener(new GalleryClickListener(this));
        // The first-run flag is cleared before it is acted on, so the default wallpaper color is
        // seeded only on the first view creation ever, even if this fragment is created again.
        final boolean isFirstTime = PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("IS_FIRST_TIME", true);
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("IS_FIRST_TIME", false).apply();
        if (isFirstTime) {
            PreferenceManager.getDefaultSharedPreferences(this.context).edit().putInt("WALLPAPER_COLOR", this.context.getResources().getColor(com.southern.status.R.color.default_wallpaper_color)).apply();
        }

        // Radio groups are checked from stored values before their listeners are attached where
        // possible, so the initial setChecked calls do not write preferences back. A stored value
        // outside the listed range leaves the group with nothing checked.
        final int camCount = this.preferences.prefs.getInt("CAM_COUNT", 1);
        if (camCount == 1) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.one_camera)).setChecked(true);
        }
        if (camCount == 2) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.two_camera)).setChecked(true);
        }
        if (camCount == 3) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.three_camera)).setChecked(true);
        }
        ((RadioGroup) view.findViewById(com.southern.status.R.id.cam_count_group)).setOnCheckedChangeListener(new CameraCountChangeListener(this));
        // Camera position uses 1 for left, 2 for center and 3 for right, with center as the
        // default.
        final int camPos = this.preferences.prefs.getInt("CAM_POS", 2);
        if (camPos == 1) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.left_camera)).setChecked(true);
        }
        if (camPos == 2) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.center_camera)).setChecked(true);
        }
        if (camPos == 3) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.right_camera)).setChecked(true);
        }
        ((RadioGroup) view.findViewById(com.southern.status.R.id.cam_pos_group)).setOnCheckedChangeListener(new CameraPositionChangeListener(this));
        // Notch styles 0 to 5 map one-to-one to radio buttons; an unset value shows style 2.
        final int notchStyle = this.preferences.prefs.getInt("NOTCH_STYLE", 2);
        if (notchStyle == 0) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.notch_style_0)).setChecked(true);
        }
        if (notchStyle == 1) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.notch_style_1)).setChecked(true);
        }
        if (notchStyle == 2) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.notch_style_2)).setChecked(true);
        }
        if (notchStyle == 3) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.notch_style_3)).setChecked(true);
        }
        if (notchStyle == 4) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.notch_style_4)).setChecked(true);
        }
        if (notchStyle == 5) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.notch_style_5)).setChecked(true);
        }
        ((RadioGroup) view.findViewById(com.southern.status.R.id.notch_style_group)).setOnCheckedChangeListener(new NotchStyleChangeListener(this));
        ((RadioGroup) view.findViewById(com.southern.status.R.id.lte_style_group)).setOnCheckedChangeListener(new LteStyleChangeListener(this));
        ((RadioGroup) view.findViewById(com.southern.status.R.id.signal_style_group)).setOnCheckedChangeListener(new SignalStyleChangeListener(this));
        ((RadioGroup) view.findViewById(com.southern.status.R.id.battery_style_group)).setOnCheckedChangeListener(new BatteryStyleChangeListener(this));
        ((RadioGroup) view.findViewById(com.southern.status.R.id.status_style_group)).setOnCheckedChangeListener(new StatusStyleChangeListener(this));
        // Only status styles 0 and 1 have buttons; a stored 3 from setStatusStyleThree leaves the
        // group unchecked.
        final int statusStyle = this.preferences.prefs.getInt("STATUS_STYLE", 0);
        if (statusStyle == 0) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.status_style_0)).setChecked(true);
        }
        if (statusStyle == 1) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.status_style_1)).setChecked(true);
        }
        final int batteryStyle = this.preferences.getBatteryStyle();
        if (batteryStyle == 0) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.battery_style_0)).setChecked(true);
        }
        if (batteryStyle == 1) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.battery_style_1)).setChecked(true);
        }
        if (batteryStyle == 2) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.battery_style_2)).setChecked(true);
        }
        if (batteryStyle == 3) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.battery_style_3)).setChecked(true);
        }
        if (batteryStyle == 4) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.battery_style_4)).setChecked(true);
        }
        if (batteryStyle == 5) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.battery_style_5)).setChecked(true);
        }
        final int signalStyle = this.preferences.prefs.getInt("SIGNAL_STYLE", 0);
        if (signalStyle == 0) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.signal_style_0)).setChecked(true);
        }
        if (signalStyle == 1) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.signal_style_1)).setChecked(true);
        }
        if (signalStyle == 2) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.signal_style_2)).setChecked(true);
        }
        if (signalStyle == 3) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.signal_style_3)).setChecked(true);
        }
        if (signalStyle == 4) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.signal_style_4)).setChecked(true);
        }
        if (signalStyle == 5) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.signal_style_5)).setChecked(true);
        }
        // An unset LTE style shows style 5, unlike signal and status, which default to 0.
        final int lteStyle = this.preferences.prefs.getInt("LTE_STYLE", 5);
        if (lteStyle == 0) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.lte_style_0)).setChecked(true);
        }
        if (lteStyle == 1) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.lte_style_1)).setChecked(true);
        }
        if (lteStyle == 2) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.lte_style_2)).setChecked(true);
        }
        if (lteStyle == 3) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.lte_style_3)).setChecked(true);
        }
        if (lteStyle == 4) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.lte_style_4)).setChecked(true);
        }
        if (lteStyle == 5) {
            ((RadioButton) view.findViewById(com.southern.status.R.id.lte_style_5)).setChecked(true);
        }

        ((TextView) view.findViewById(com.southern.status.R.id.y_pos_text)).setText(String.valueOf(this.preferences.getYPos()));
        // The plus and minus buttons get the root view so they can read and rewrite the displayed
        // number.
        view.findViewById(com.southern.status.R.id.y_plus_btn).setOnClickListener(new YPosPlusClickListener(this, view));
        view.findViewById(com.southern.status.R.id.y_minus_btn).setOnClickListener(new YPosMinusClickListener(this, view));
        ((TextView) view.findViewById(com.southern.status.R.id.y_height_text)).setText(String.valueOf(this.preferences.getHeight()));
        view.findViewById(com.southern.status.R.id.y_height_plus_btn).setOnClickListener(new HeightPlusClickListener(this, view));
        view.findViewById(com.southern.status.R.id.y_height_minus_btn).setOnClickListener(new HeightMinusClickListener(this, view));
    }

    public void rateApp() {
        final StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        sb.append(this.context.getPackageName());
        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(com.southern.status.R.layout.fragment_settings2, viewGroup, false);
    }

    public void shareApp() {
        // The Play Store link is built from the installed package name, so every build variant
        // shares its own listing.
        final String storeLink = "https://play.google.com/store/apps/details?id=" + this.context.getApplicationInfo().packageName;
        Intent intent = new Intent("android.intent.action.SEND");
        boolean hasFacebook = false;
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", storeLink);
        try {
            // If the Facebook app is installed, the share goes straight to it; if the lookup
            // throws because the package is missing, the code falls back to the web sharer URL.
            this.context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            intent.setPackage("com.facebook.katana");
            hasFacebook = true;

        } catch (Exception ignored) {}
        if (!hasFacebook) {
            // The store URL is appended without encoding, so its "?" and "=" become part of the
            // sharer query.
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + storeLink));
        }
        try {
            // The share starts with request code 6565, and its result reaches onActivityResult,
            // where only the request-code-independent branch can act on it.
            this.startActivityForResult(intent, 6565, null);
        } catch (Exception ex) {
            // A missing handler for either intent ends with a long toast rather than a crash.
            Toast.makeText(this.context, "Error: Unable to share", Toast.LENGTH_LONG).show();
        }
    }

    public void openMoreApps() {
        final StringBuilder sb = new StringBuilder();
        sb.append("https://play.google.com/store/apps/developer?id=");
        // The developer id is fixed; the results page shows whatever the store lists under it.
        sb.append("Sample+Apps");
        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
    }

    public void openWallpapers() {
        this.startActivity(new Intent(this.context, WallpapersCategoryActivity.class));
    }

    public void setOverlayEnabled(final boolean b) {
        OverlayHelper.setEnabled(this.context, b);
    }

    public void setShowInLock(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("SHOW_IN_LOCK", enabled).apply();
    }

    public void setHideStatus(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("HIDE_STATUS", enabled).apply();
    }

    public void setShowInFullScreen(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("SHOW_IN_FULL_SCREEN", enabled).apply();
    }

    public void setAutoCloseNoti(boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("AUTO_CLOSE_NOTI", enabled).apply();
    }

    public void setIphoneCall(boolean enabled) {
        this.preferences.prefs.edit().putBoolean("IPHONE_CALL", enabled).apply();
    }

    /**
     * Sets status style 3, which has no radio button in onViewCreated.
     */
    public void setStatusStyleThree() {
        this.preferences.setStatusStyle(3);
    }

    /**
     * The displayed text is the source of truth, not the stored value, so the view must already
     * show a number. Y position stays within 0 to 20: for example 20 stays 20, and 19 becomes 20.
     */
    public void increaseYPos(View view) {
        String s = ((TextView) view.findViewById(com.southern.status.R.id.y_pos_text)).getText().toString();
        if (Integer.parseInt(s) < 20) {
            int value = Integer.parseInt(s) + 1;
            ((TextView) view.findViewById(com.southern.status.R.id.y_pos_text)).setText("" + value);
            this.preferences.prefs.edit().putInt("Y_POS", value).apply();
        }
    }

    public void decreaseYPos(View view) {
        String s = ((TextView) view.findViewById(com.southern.status.R.id.y_pos_text)).getText().toString();
        // The lower bound lets 1 drop to 0, but never goes below 0.
        if (Integer.parseInt(s) >= 1) {
            int value = Integer.parseInt(s) - 1;
            ((TextView) view.findViewById(com.southern.status.R.id.y_pos_text)).setText("" + value);
            this.preferences.prefs.edit().putInt("Y_POS", value).apply();
        }
    }

    /**
     * Height goes up to at most 40, so 39 becomes 40 and 40 stays.
     */
    public void increaseHeight(View view) {
        String s = ((TextView) view.findViewById(com.southern.status.R.id.y_height_text)).getText().toString();
        if (Integer.parseInt(s) < 40) {
            int value = Integer.parseInt(s) + 1;
            ((TextView) view.findViewById(com.southern.status.R.id.y_height_text)).setText("" + value);
            this.preferences.setHeight(value);
        }
    }

    public void decreaseHeight(View view) {
        String s = ((TextView) view.findViewById(com.southern.status.R.id.y_height_text)).getText().toString();
        // Height goes down to no less than 24, since 25 is the smallest value allowed to decrease.
        // So 25 becomes 24, and 24 stays.
        if (Integer.parseInt(s) >= 25) {
            int value = Integer.parseInt(s) - 1;
            ((TextView) view.findViewById(com.southern.status.R.id.y_height_text)).setText("" + value);
            this.preferences.setHeight(value);
        }
    }

    /**
     * Maps each radio id to its stored number; an unknown id, such as the -1 sent when a group is
     * cleared, changes nothing.
     */
    public void onCameraCountChanged(int checkedId) {
        if (checkedId == com.southern.status.R.id.one_camera) {
            this.preferences.setCameraCount(1);
        } else if (checkedId == com.southern.status.R.id.two_camera) {
            this.preferences.setCameraCount(2);
        } else if (checkedId == com.southern.status.R.id.three_camera) {
            this.preferences.setCameraCount(3);
        }
    }

    public void onCameraPositionChanged(int checkedId) {
        if (checkedId == com.southern.status.R.id.left_camera) {
            this.preferences.setCameraPosition(1);
        } else if (checkedId == com.southern.status.R.id.center_camera) {
            this.preferences.setCameraPosition(2);
        } else if (checkedId == com.southern.status.R.id.right_camera) {
            this.preferences.setCameraPosition(3);
        }
    }

    /**
     * Styles 0 to 5 are saved exactly as their button suffix.
     */
    public void onNotchStyleChanged(int checkedId) {
        if (checkedId == com.southern.status.R.id.notch_style_0) {
            this.preferences.setNotchStyle(0);
        } else if (checkedId == com.southern.status.R.id.notch_style_1) {
            this.preferences.setNotchStyle(1);
        } else if (checkedId == com.southern.status.R.id.notch_style_2) {
            this.preferences.setNotchStyle(2);
        } else if (checkedId == com.southern.status.R.id.notch_style_3) {
            this.preferences.setNotchStyle(3);
        } else if (checkedId == com.southern.status.R.id.notch_style_4) {
            this.preferences.setNotchStyle(4);
        } else if (checkedId == com.southern.status.R.id.notch_style_5) {
            this.preferences.setNotchStyle(5);
        }
    }

    public void onLteStyleChanged(int checkedId) {
        if (checkedId == com.southern.status.R.id.lte_style_0) {
            this.preferences.setLteStyle(0);
        } else if (checkedId == com.southern.status.R.id.lte_style_1) {
            this.preferences.setLteStyle(1);
        } else if (checkedId == com.southern.status.R.id.lte_style_2) {
            this.preferences.setLteStyle(2);
        } else if (checkedId == com.southern.status.R.id.lte_style_3) {
            this.preferences.setLteStyle(3);
        } else if (checkedId == com.southern.status.R.id.lte_style_4) {
            this.preferences.setLteStyle(4);
        } else if (checkedId == com.southern.status.R.id.lte_style_5) {
            this.preferences.setLteStyle(5);
        }
    }

    public void onSignalStyleChanged(int checkedId) {
        if (checkedId == com.southern.status.R.id.signal_style_0) {
            this.preferences.setSignalStyle(0);
        } else if (checkedId == com.southern.status.R.id.signal_style_1) {
            this.preferences.setSignalStyle(1);
        } else if (checkedId == com.southern.status.R.id.signal_style_2) {
            this.preferences.setSignalStyle(2);
        } else if (checkedId == com.southern.status.R.id.signal_style_3) {
            this.preferences.setSignalStyle(3);
        } else if (checkedId == com.southern.status.R.id.signal_style_4) {
            this.preferences.setSignalStyle(4);
        } else if (checkedId == com.southern.status.R.id.signal_style_5) {
            this.preferences.setSignalStyle(5);
        }
    }

    public void onBatteryStyleChanged(int checkedId) {
        if (checkedId == com.southern.status.R.id.battery_style_0) {
            this.preferences.setBatteryStyle(0);
        } else if (checkedId == com.southern.status.R.id.battery_style_1) {
            this.preferences.setBatteryStyle(1);
        } else if (checkedId == com.southern.status.R.id.battery_style_2) {
            this.preferences.setBatteryStyle(2);
        } else if (checkedId == com.southern.status.R.id.battery_style_3) {
            this.preferences.setBatteryStyle(3);
        } else if (checkedId == com.southern.status.R.id.battery_style_4) {
            this.preferences.setBatteryStyle(4);
        } else if (checkedId == com.southern.status.R.id.battery_style_5) {
            this.preferences.setBatteryStyle(5);
        }
    }

    public void onStatusStyleChanged(int checkedId) {
        if (checkedId == com.southern.status.R.id.status_style_0) {
            this.preferences.setStatusStyle(0);
        } else if (checkedId == com.southern.status.R.id.status_style_1) {
            this.preferences.setStatusStyle(1);
        }
    }

}
