/*
 * Keeps the tab icon resources in one static array whose length also sets how many pager pages
 * exist.
 */
package com.raltaria.emoji.sticker.util_sticker;

import com.raltaria.emoji.sticker.R;

/**
 * A tab's index here is the page position handed to its fragment, so reordering icons without
 * reordering the categories puts icons over the wrong pages.
 */
public class ImageUtilsSticker {
    /**
     * One icon per category tab, in the order of IconFragmentSticker's folders; index 5 is a GIF.
     */
    public static int[] imageIconTabLayout = {
            R.drawable.tab_time, R.drawable.tab_random, R.drawable.tab_new, R.drawable.tab_christmas,
            R.drawable.tab_happy, R.drawable.tab_gif, R.drawable.tab_yellow_vista, R.drawable.tab_love,
            R.drawable.tab_glossy, R.drawable.tab_blue, R.drawable.tab_outlined, R.drawable.tab_f,
            R.drawable.tab_collection, R.drawable.tab_small, R.drawable.tab_emoticon, R.drawable.tab_animal,
            R.drawable.tab_gummy, R.drawable.tab_famous, R.drawable.tab_nsmall, R.drawable.tab_yolks,
            R.drawable.tab_hallo};
}
