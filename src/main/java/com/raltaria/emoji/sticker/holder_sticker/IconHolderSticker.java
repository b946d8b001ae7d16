/*
 * Holds one list row's icon view, looking up the image_icon ImageView once at construction so the
 * adapter can bind images without searching the row again.
 */
package com.raltaria.emoji.sticker.holder_sticker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.raltaria.emoji.sticker.R;

public class IconHolderSticker extends RecyclerView.ViewHolder {
    private ImageView imgIcon;

    public IconHolderSticker(View itemView) {
        super(itemView);
        imgIcon = itemView.findViewById(R.id.image_icon);
    }


    public ImageView getImgIcon() {
        return imgIcon;
    }
}
