/*
 * Caches a row's app icon and app name views when the holder is built, and setUpViewHolder copies
 * the image and name from a BasicSticker into them.
 */
package com.raltaria.emoji.sticker.holder_sticker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltaria.emoji.sticker.R;
import com.raltaria.emoji.sticker.model_sticker.BasicSticker;

public class ShareHolderSticker extends RecyclerView.ViewHolder {
    private ImageView imgShareApp;
    private TextView txtNameApp;

    public ShareHolderSticker(View view) {
        super(view);
        imgShareApp = view.findViewById(R.id.img_icon_app);
        txtNameApp = view.findViewById(R.id.txt_name_app);
    }

    /**
     * Runs on each bind, so it overwrites whatever a recycled row showed before.
     */
    public void setUpViewHolder(BasicSticker basic){
        imgShareApp.setImageDrawable(basic.getImageApp());
        txtNameApp.setText(basic.getNameApp());
    }
}
