/*
 * Holds shared string constants: asset URL roots, tag values and folder names that other code
 * joins into asset paths.
 */
package com.raltaria.emoji.sticker.constant_sticker;

public class ConstantSticker {
    /**
     * Equals pathAssets followed by the stickers folder name; both roots end with a slash so a
     * folder or file name can be appended to them.
     */
    public static String pathStickers = "file:///android_asset/stickers/";
    public static String pathAssets = "file:///android_asset/";
    /************** tag **************/
    public static final String GIF = "gif";
    public static final String F = "f";
    public static final String SMALL = "small";
    public static final String NSMALL = "nsmall";

    /************** path with folder **************/
    public static final String STICKERS = "stickers";
    /**
     * Each value below names a folder, and IconAdapterSticker puts such a name between pathAssets
     * and the file name when it builds an icon path.
     */
    public static final String HAPPY = "happy";
    public static final String LOVE = "love";
    public static final String GLOSSY = "glossy";
    public static final String ANIMAL = "animal";
    public static final String COLLECTION = "collection";
    public static final String EMOTICON = "emoticon";
    public static final String NEW = "new";
    public static final String RANDOM = "random";
    public static final String GUMMY = "gummy";
    public static final String OUTLINED = "outlined";
    public static final String FAMOUS = "famous";
    public static final String YELLOW_VISTA = "yellow_vista";
    public static final String TIME = "time";
    public static final String YOLKS = "yolks";
    public static final String HALLO = "hallo";
    public static final String Blue = "blue";
    public static final String CHRISTMAS = "christmas";


}
