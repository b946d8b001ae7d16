/*
 * Runs the category filters of LoadImageStickersAssetsSticker over the test app's assets under
 * Robolectric and compares each result as a set. The expected names show which name fragments and
 * prefixes each category accepts, including names that fall into two categories.
 */
package com.raltaria.emoji.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltaria.emoji.sticker.manager_sticker.LoadImageStickersAssetsSticker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category filters over the app's own assets/stickers. */
@RunWith(RobolectricTestRunner.class)
public class LoadImageStickersAssetsStickerTest {

    /**
     * Set comparison ignores order and repeats: a name returned twice still passes, while a
     * missing or extra name fails.
     */
    private static void assertPicks(List<String> picked, String... names) {
        assertEquals(new HashSet<>(Arrays.asList(names)), new HashSet<>(picked));
    }

    @Test
    public void filtersPickNamesByTheirFragmentsAndPrefixes() throws Exception {
        LoadImageStickersAssetsSticker stickers = new LoadImageStickersAssetsSticker(RuntimeEnvironment.getApplication());
        // one name in two categories, and "yellow_vista" in both new and yellow
        assertPicks(stickers.getStickerNew(), "nchristmas_teddy_1.png", "yellow_vista_1.png");
        assertPicks(stickers.getStickerChristmas(), "nchristmas_teddy_1.png", "heart_xmas_1.png");
        assertPicks(stickers.getStickerYellow(), "yellow_vista_1.png");
        // the prefix rules: "eas"/"bir", a lowercase "f", and "sma" that "nsmall" does not start with
        assertPicks(stickers.getHappy(), "easter_1.png", "bird_1.png");
        assertPicks(stickers.getF(), "fox_1.png");
        assertPicks(stickers.getSmall(), "small_1.png");
        assertPicks(stickers.getNSmall(), "nsmall_1.png");
        assertPicks(stickers.getNBlue(), "nblue_1.png");
        assertPicks(stickers.getLove(), "love_1.png");
        // With no names given, getNHallo must return an empty list for these assets.
        assertPicks(stickers.getNHallo());

        ArrayList<String> top = stickers.randomTop();
        // randomTop must give exactly 100 entries, and every entry must be a file that exists
        // under assets/stickers.
        assertEquals(100, top.size());
        assertTrue(Arrays.asList(RuntimeEnvironment.getApplication().getAssets().list("stickers")).containsAll(top));
        assertPicks(stickers.loadGif(), "gif_smile.gif");
    }
}
