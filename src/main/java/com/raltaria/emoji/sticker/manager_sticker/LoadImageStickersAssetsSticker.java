/*
 * Lists the names in the ConstantSticker.STICKERS asset folder once, at construction, and keeps
 * them in memory. Each category getter scans that cached list and returns a new list of the names
 * that pass a fixed substring or prefix test, in asset listing order. randomTop samples the same
 * cache. loadGif lists the ConstantSticker.GIF folder again on every call. The tests overlap, so
 * one name can appear in several categories.
 */
package com.raltaria.emoji.sticker.manager_sticker;

import android.content.Context;
import android.content.res.AssetManager;

import com.raltaria.emoji.sticker.constant_sticker.ConstantSticker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class LoadImageStickersAssetsSticker {
    /**
     * Sticker file names from the asset listing. Only the constructor assigns this list, and every
     * getter below reads it. If the listing throws, it is left unassigned.
     */
    private ArrayList<String> arrayList;
    /**
     * Kept so that loadGif can reach the AssetManager later.
     */
    private Context context;

    public LoadImageStickersAssetsSticker(Context context) {
        this.context = context;
        AssetManager assetManager = context.getAssets();
        try {
            arrayList = new ArrayList<>(Arrays.asList(assetManager.list(ConstantSticker.STICKERS)));
        } catch (IOException e) {
            // An IOException is only printed, and the constructor still returns.
            e.printStackTrace();
        }
    }

    /**
     * Builds 100 picks by drawing a random index each time, with replacement, so duplicates are
     * possible and some stickers may be missed. For example, with 40 names, at least 60 of the
     * picks must be repeats. The cached list must not be empty, because nextInt throws
     * IllegalArgumentException for a bound of zero.
     */
    public ArrayList<String> randomTop() {
        ArrayList<String> arrRandom = new ArrayList<>();
        Random random = new Random();
        for (int i = 0; i < 100; i++) {
            // nextInt returns a value from 0 to size minus 1, so every drawn position is a valid
            // index.
            int viTri = random.nextInt(arrayList.size());
            arrRandom.add(arrayList.get(viTri));
        }
        return arrRandom;
    }

    /**
     * The local list shadows the field, so this reads a separate folder and leaves the cached
     * sticker names untouched. On an IOException it returns an empty list.
     */
    public ArrayList<String> loadGif() {
        ArrayList<String> arrayList = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        try {
            arrayList.addAll(Arrays.asList(assetManager.list(ConstantSticker.GIF)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * This getter, like the others below, walks the whole cached list in order and copies the
     * matches into a fresh list, so a caller can change the result without affecting the cache or
     * the other categories.
     */
    public ArrayList<String> getStickerNew() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            // The match is case-sensitive and can occur anywhere in the name. A name containing
            // "yellow_vista" is also returned by getStickerYellow, and one containing
            // "nchristmas_teddy" is also returned by getStickerChristmas.
            if (tenSticker.contains("yellow_vista") || tenSticker.contains("grassy") || tenSticker.contains("nchristmas_teddy")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getStickerChristmas() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("nchristmas") || tenSticker.contains("heart_xmas")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getStickerYellow() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("yellow_vista")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getHappy() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            // Only the first three characters are compared, so "bir_01.png" gives "bir" and
            // matches. A name shorter than three characters makes substring throw
            // StringIndexOutOfBoundsException.
            String tenSticker = arrayList.get(i).substring(0, 3);
            if (tenSticker.equals("eas") || tenSticker.equals("bir")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getLove() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("love")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getGlossy() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            // Two substrings share this category, and a name containing both "glossy" and "cute"
            // is still added only once, because the test is a single if.
            if (tenSticker.contains("glossy") || tenSticker.contains("cute")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getNBlue() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("nblue")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getOutLined() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("outlined")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getF() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            // Takes only the first character, so any name starting with a lowercase "f" is
            // included and a name starting with "F" is not. An empty name would make substring
            // throw here.
            String tenSticker = arrayList.get(i).substring(0, 1);
            if (tenSticker.equals("f")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getCollection() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("collection")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getSmall() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            // On a three-character prefix, contains acts like equals. For example, "nsmall_1.png"
            // gives "nsm" and is left out here, although getNSmall picks it up.
            String tenSticker = arrayList.get(i).substring(0, 3);
            if (tenSticker.contains("sma") || tenSticker.contains("vra")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getEmoticon() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("emoticon")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getNAnimal() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("nanimal")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getNGummy() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            // Names containing "nhand" also go into this list.
            if (tenSticker.contains("ngummy") || tenSticker.contains("nhand")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getNFamous() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("nfamous")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getNSmall() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("nsmall")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    public ArrayList<String> getNYolks() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("nyolks")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

    /**
     * As with the other single-substring getters, this returns an empty list when no name contains
     * "nhallo".
     */
    public ArrayList<String> getNHallo() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String tenSticker = arrayList.get(i);
            if (tenSticker.contains("nhallo")) {
                stickers.add(arrayList.get(i));
            }
        }
        return stickers;
    }

}
