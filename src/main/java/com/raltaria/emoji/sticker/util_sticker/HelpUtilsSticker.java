package com.raltaria.emoji.sticker.util_sticker;

import android.content.Context;

public class HelpUtilsSticker {

    /**
     * The raw resource of a GIF sticker carries its asset file name without the extension.
     */
    public static int getImageId(String name, Context context) {
        int dot = name.lastIndexOf('.');
        String resName = dot < 0 ? name : name.substring(0, dot);
        return context.getResources().getIdentifier(resName, "raw", context.getPackageName());
    }
}
