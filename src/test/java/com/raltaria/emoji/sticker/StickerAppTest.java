/*
 * Drives MainActivitySticker the way a user would under Robolectric. Before each test three apps
 * are registered to accept ACTION_SEND images, and only then is the activity started. Helpers open
 * a tab, tap its first sticker to open the sticker dialog, and tap a listed app, polling the main
 * looper until asynchronous image loads finish. Tests check the tabs and pager, the interstitial
 * calls through a counting shadow, the dialog's palette and app list, and the files and intents
 * that sharing produces.
 */
package com.raltaria.emoji.sticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.raltaria.emoji.sticker.activity_sticker.MainActivitySticker;
import com.raltaria.emoji.sticker.fragment_sticker.IconFragmentSticker;
import com.thebluealliance.spectrum.internal.ColorItem;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** What the app does, each run as a user would: from MainActivitySticker started as its launcher does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerAppTest {
    /** The first colour of the palette, which its first item sets. */
    private static final int FIRST_PALETTE_COLOUR = Color.parseColor("#f44336");
    private MainActivitySticker activity;

    @Before
    public void start() throws Exception {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String[] app : new String[][]{{"com.example.chat", "Chat"}, {"com.facebook.katana", "Facebook"},
                {"com.example.sao", "Sao Share"}}) {
            // The class name is the package plus ".Share", which the sent intent's component is
            // later compared with.
            ComponentName component = new ComponentName(app[0], app[0] + ".Share");
            // This label is what the dialog lists and what share() matches on.
            packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = app[1];
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("image/*");
            packageManager.addIntentFilterForActivity(component, filter);
        }
        // Started after the filters exist, so any lookup the activity makes finds the three apps.
        activity = Robolectric.setupActivity(MainActivitySticker.class);
    }

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 50 ms, about five seconds in
     * all before failing.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            // Idling first lets results posted from background threads run before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Selects tab N and waits until its grid shows its first sticker. */
    private RecyclerView openTab(int tab) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab);
        // One-element array so the lambda can store the grid it finds.
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> {
            // Pages are matched by their POSITION argument because the manager also holds
            // neighbouring pages the pager keeps alive.
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof IconFragmentSticker && page.getArguments().getInt("POSITION") == tab) {
                    // The fragment's root view is cast straight to RecyclerView, so the page
                    // layout must be the grid itself.
                    grid[0] = (RecyclerView) page.getView();
                }
            }
            // Ready only once the first cell has a drawable, meaning its image load has finished.
            return grid[0] != null && grid[0].getChildCount() > 0
                    && ((ImageView) grid[0].getChildAt(0)).getDrawable() != null;
        });
        return grid[0];
    }

    private Dialog openSticker(int tab) {
        // Taps the first sticker of the tab; the dialog this opens is taken as the latest one
        // Robolectric recorded.
        openTab(tab).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waits for the dialog's preview image to load.
        waitFor(() -> ((ImageView) dialog.findViewById(R.id.img_icon_design)).getDrawable() != null);
        return dialog;
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null if
     * none matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the app of that label in the dialog's list and returns the intent it started. */
    private Intent share(Dialog dialog, String label) {
        RecyclerView apps = dialog.findViewById(R.id.recycler_horizontal);
        // Only rows currently laid out in the list are searched.
        for (int i = 0; i < apps.getChildCount(); i++) {
            if (((TextView) apps.getChildAt(i).findViewById(R.id.txt_name_app)).getText().toString().equals(label)) {
                apps.getChildAt(i).performClick();
            }
        }
        // Started activities are queued, so each call takes the next one; null comes back if no
        // label matched and nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startShowsToolbarTabsWithIconsAndPager() {
        // The title display bit must be cleared on the action bar.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // 21 pages and 21 tabs, matching the tab icon array.
        assertEquals(21, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(21, tabs.getTabCount());
        // Each tab uses a custom view whose img_icon holds its icon.
        IntFunction<Drawable> icon = i -> ((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.img_icon)).getDrawable();
        // Icons load asynchronously, so all 21 must have drawables before the types are checked.
        waitFor(() -> IntStream.range(0, 21).allMatch(i -> icon.apply(i) != null));
        // Index 5 is the GIF tab, loaded as a GifDrawable; its neighbour at 4 gets a still
        // drawable.
        assertTrue(icon.apply(5) instanceof GifDrawable);
        assertFalse(icon.apply(4) instanceof GifDrawable);
    }

    /** Counts the interstitial's requests and shows, and keeps its listener, as no ad server answers here. */
    @Implements(InterstitialAd.class)
    public static class CountingInterstitialAd {
        static AdListener listener;
        static int requests;
        static int shows;

        /**
         * Keeping the listener lets the test fire onAdLoaded itself.
         */
        @Implementation
        protected void setAdListener(AdListener adListener) {
            listener = adListener;
        }

        /**
         * Counts the request without loading anything.
         */
        @Implementation
        protected void loadAd(AdRequest request) {
            requests++;
        }

        @Implementation
        protected void show() {
            shows++;
        }
    }

    @Test
    @Config(shadows = CountingInterstitialAd.class)
    public void interstitialIsRequestedOnceAndShownWhenLoaded() {
        // Starting the activity requested one ad and has not shown any yet.
        assertEquals(1, CountingInterstitialAd.requests);
        assertEquals(0, CountingInterstitialAd.shows);
        // The app's listener must react to the load by showing the ad once, without asking for
        // another.
        CountingInterstitialAd.listener.onAdLoaded();
        assertEquals(1, CountingInterstitialAd.requests);
        assertEquals(1, CountingInterstitialAd.shows);
    }

    @Test
    public void tabBesideTheGifTabShowsItsStillStickersAndTheGifTabItsGifs() {
        RecyclerView happy = openTab(4);
        // Tab 4 lists exactly one sticker, and it is a still image.
        assertEquals(1, happy.getAdapter().getItemCount());
        assertFalse(((ImageView) happy.getChildAt(0)).getDrawable() instanceof GifDrawable);
        // Tab 5 loads its items as GIFs.
        assertTrue(((ImageView) openTab(5).getChildAt(0)).getDrawable() instanceof GifDrawable);
    }

    @Test
    public void tappedStickerOpensTheDialogWithPaletteAndSendApps() {
        Dialog dialog = openSticker(0);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.palette).getVisibility());
        RecyclerView apps = dialog.findViewById(R.id.recycler_horizontal);
        // Three apps accept the share, yet two are expected: the third one registered in start()
        // must be left out of the list.
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals("Chat", ((TextView) apps.getChildAt(0).findViewById(R.id.txt_name_app)).getText().toString());
        assertEquals("Facebook", ((TextView) apps.getChildAt(1).findViewById(R.id.txt_name_app)).getText().toString());
        // For a GIF sticker the palette stays in the layout but is hidden.
        assertEquals(View.INVISIBLE, openSticker(5).findViewById(R.id.palette).getVisibility());
    }

    @Test
    public void paletteColourIsSetBehindTheSticker() {
        Dialog dialog = openSticker(0);
        // The first ColorItem found is the palette's first colour, FIRST_PALETTE_COLOUR.
        find(dialog.findViewById(R.id.palette), ColorItem.class).performClick();
        assertEquals(FIRST_PALETTE_COLOUR, ((ColorDrawable) dialog.findViewById(R.id.color_background).getBackground()).getColor());
    }

    @Test
    public void stillStickerIsRenderedOnItsColourAndSentToTheTappedApp() throws Exception {
        Dialog dialog = openSticker(0);
        find(dialog.findViewById(R.id.palette), ColorItem.class).performClick();
        // Sharing to a listed app starts an explicit ACTION_SEND intent to that app's registered
        // component.
        Intent sent = share(dialog, "Chat");
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(new ComponentName("com.example.chat", "com.example.chat.Share"), sent.getComponent());
        // The stream extra is a file URI whose path lies directly in SHARE_PATH.
        File png = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(MainActivitySticker.SHARE_PATH), png.getParentFile());
        Bitmap image = BitmapFactory.decodeFile(png.getPath());
        // A pixel near the corner must carry the chosen colour, so the colour fills the background
        // of the output.
        assertEquals(FIRST_PALETTE_COLOUR, image.getPixel(1, 1));
        Bitmap sticker = BitmapFactory.decodeStream(activity.getAssets().open("time/time_1.png"));
        // The output's centre must equal pixel (48, 48) of time/time_1.png, so the sticker is
        // drawn in the middle over the colour.
        assertEquals(sticker.getPixel(48, 48), image.getPixel(image.getWidth() / 2, image.getHeight() / 2));

        // Sharing to the second app is checked by package rather than component, and its file must
        // exist.
        Intent facebook = share(dialog, "Facebook");
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(Intent.ACTION_SEND, facebook.getAction());
        assertTrue(new File(((Uri) facebook.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
    }

    @Test
    public void gifStickerIsCopiedFromItsRawResourceAndSentAsGif() throws Exception {
        Intent sent = share(openSticker(5), "Chat");
        assertEquals("image/gif", sent.getType());
        File gif = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // GIF files go into SHARE_PATH_GIF, apart from the PNGs.
        assertEquals(new File(MainActivitySticker.SHARE_PATH_GIF), gif.getParentFile());
        try (InputStream raw = activity.getResources().openRawResource(R.raw.gif_smile)) {
            // The file must match the raw resource byte for byte, so the GIF is copied rather than
            // re-encoded.
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(gif.toPath()));
        }
    }

    @Test
    public void closeDismissesTheDialog() {
        Dialog dialog = openSticker(0);
        // The close icon alone must dismiss the dialog.
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void policyMenuItemOpensThePolicyAddress() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar_main);
        assertNotNull(toolbar.getMenu().findItem(R.id.item_policy));
        // performIdentifierAction runs the menu handler as a tap would; it must start an
        // ACTION_VIEW intent for the policy address.
        toolbar.getMenu().performIdentifierAction(R.id.item_policy, 0);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://privacy.example/policy", view.getDataString());
    }
}
