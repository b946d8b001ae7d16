/*
 * Runs the sticker app's main screen: a toolbar, a ViewPager of sticker folders whose tabs show
 * icons instead of titles, a banner ad and an interstitial ad. onCreate binds the views first,
 * then builds the tabs, then starts both ad loads. When an icon in a folder page is tapped, the
 * call comes back through onClickItem, which opens the share dialog for that icon together with
 * the current tab index.
 */
package com.raltaria.emoji.sticker.activity_sticker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raltaria.emoji.sticker.R;
import com.raltaria.emoji.sticker.adapter_sticker.PagerAdapterSticker;
import com.raltaria.emoji.sticker.dialog_sticker.CustomDialogShareStickerSticker;
import com.raltaria.emoji.sticker.fragment_sticker.IconFragmentSticker;
import com.raltaria.emoji.sticker.util_sticker.ImageUtilsSticker;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivitySticker extends AppCompatActivity implements IconFragmentSticker.OnClickItemRecyclerView {
    /**
     * Directory on external storage for shared images; it ends with a slash so a file name can be
     * appended directly.
     */
    public static final String SHARE_PATH = Environment.getExternalStorageDirectory() + "/Save Share/";
    public static final String SHARE_PATH_GIF = Environment.getExternalStorageDirectory() + "/Save Share Gif/";
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.ad_view)
    AdView mAdView;
    @Bind(R.id.toolbar_main)
    Toolbar toolbar;
    private PagerAdapterSticker pagerAdapter;
    private ImageView imgIcon;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_sticker);

        // Binding must come before initData and initAdmobBanner, because they use toolbar,
        // tabLayout, viewPager and mAdView and would find those fields null otherwise.
        ButterKnife.bind(this);

        initData();
        initAdmobBanner();
        initAdmob();

    }

    private void initData() {
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar has run, so
        // these two calls must stay in this order.
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        pagerAdapter = new PagerAdapterSticker(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // set image for tab layout
        for (int i = 0; i < ImageUtilsSticker.imageIconTabLayout.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.custom_icon_sticker, null);
            imgIcon = view.findViewById(R.id.img_icon);
            // Only the icons at index 5 and 21 are decoded as animated GIFs, and every other icon
            // loads as a still image, each scaled to 48 by 48.
            if (i == 5 || i == 21) {
                Glide.with(this).load(ImageUtilsSticker.imageIconTabLayout[i]).asGif().override(48, 48).into(imgIcon);
            } else {
                Glide.with(this).load(ImageUtilsSticker.imageIconTabLayout[i]).override(48, 48).into(imgIcon);
            }
            // getTabAt returns null past the last tab, so the pager adapter must supply at least
            // as many pages as there are icons.
            tabLayout.getTabAt(i).setCustomView(view);
        }

        //set Divider tab layout
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        // The TabLayout's first child is the strip that holds the tab views, and the divider is
        // drawn only between tabs: 1 px wide, light grey, with 8 px padding at top and bottom.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#d8d8d8"));
        drawable.setSize(1, 1);
        linearLayout.setDividerPadding(8);
        linearLayout.setDividerDrawable(drawable);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    private void initAdmob() {

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
        // loadInterstitial requests the interstitial once here, and the listener shows it once it has
        // loaded.
        loadInterstitial();
    }

    /**
     * Loads the banner into the bound mAdView, so it needs the bind call in onCreate to have run
     * first.
     */
    private void initAdmobBanner() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the privacy item is handled here, and every item, handled or not, is also passed on
        // to the superclass.
        switch (item.getItemId()) {
            case R.id.item_policy:
                privacyPolicy("https://privacy.example/policy");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void privacyPolicy(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Called by a folder page when an icon is tapped; the selected tab index is passed to the
     * dialog along with the folder name and file name.
     */
    @Override
    public void onClickItem(String nameFolder, String nameIcon) {
        int tabSelected = tabLayout.getSelectedTabPosition();
        CustomDialogShareStickerSticker customDialogShareSticker = new CustomDialogShareStickerSticker(this, tabSelected, nameFolder, nameIcon);
        // The scale animation is set on the dialog's window before show, so it applies to the
        // opening transition.
        customDialogShareSticker.getWindow().getAttributes().windowAnimations = R.style.animation_scale;
        customDialogShareSticker.show();

    }


}
