/*
 * Connects MainActivitySticker's toolbar, tab layout, view pager and banner ad fields to views
 * found by id in the source, and clears them again on unbind.
 */
package com.raltaria.emoji.sticker.activity_sticker;

import android.view.View;

import butterknife.ButterKnife;

import com.raltaria.emoji.sticker.R;

public class MainActivitySticker$$ViewBinder<T extends MainActivitySticker> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field takes two steps, a required lookup by id and then a cast to the field's type, and
     * the quoted label names the field if either step fails.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_main, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar_main, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.ad_view, "field 'mAdView'");
        target.mAdView = finder.castView(view, R.id.ad_view, "field 'mAdView'");
    }

    /**
     * Nulls the same four fields that bind filled, so the activity stops holding those views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.mAdView = null;
    }
}
