/*
 * Holds one share target as read-only values set at construction: an icon and label for showing
 * it, and a package and activity name that together name one component.
 */
package com.raltaria.emoji.sticker.model_sticker;

import android.graphics.drawable.Drawable;

/**
 * One app that an ACTION_SEND image resolves to: its icon, label, package and activity name.
 */
public class BasicSticker {
    private Drawable imageApp;
    private String nameApp;
    private String packageName;
    /**
     * Activity class name, not the label.
     */
    private String name;

    public BasicSticker(Drawable imageApp, String nameApp, String packageName, String name) {
        this.imageApp = imageApp;
        this.nameApp = nameApp;
        this.packageName = packageName;
        this.name = name;
    }

    public Drawable getImageApp() {
        return imageApp;
    }

    public String getNameApp() {
        return nameApp;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }
}
