/*
 * Builds the category pages for a ViewPager: each position gets a new IconFragmentSticker told its
 * index through its arguments, and the page count comes from the tab icon array.
 */
package com.raltaria.emoji.sticker.adapter_sticker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raltaria.emoji.sticker.fragment_sticker.IconFragmentSticker;
import com.raltaria.emoji.sticker.util_sticker.ImageUtilsSticker;

/**
 * One IconFragmentSticker page per category tab; the page index goes to the fragment as "POSITION".
 */
public class PagerAdapterSticker extends FragmentPagerAdapter {

    public PagerAdapterSticker(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        return IconFragmentSticker.newInstance(args);
    }

    @Override
    public int getCount() {
        // Pages and tab icons share this length, so adding an icon adds a page.
        return ImageUtilsSticker.imageIconTabLayout.length;
    }
}
