/*
 * Lists the icons of one assets folder in a RecyclerView, loading each with Glide at 80 by 80 and
 * reporting taps through OnClickItemRecyclerView. The folder name given to the constructor sets
 * the asset path, and when it equals the gif tag it also makes the icons decode as animated GIFs.
 */
package com.raltaria.emoji.sticker.adapter_sticker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltaria.emoji.sticker.R;
import com.raltaria.emoji.sticker.constant_sticker.ConstantSticker;
import com.raltaria.emoji.sticker.fragment_sticker.IconFragmentSticker;
import com.raltaria.emoji.sticker.holder_sticker.IconHolderSticker;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class IconAdapterSticker extends RecyclerView.Adapter<IconHolderSticker> {
    /**
     * Width and height in pixels that Glide scales every icon to, in both branches of
     * onBindViewHolder.
     */
    public static final int RESIZE_ICON = 80;
    private IconFragmentSticker.OnClickItemRecyclerView onClickIcon;
    private ArrayList<String> nameIcons;
    private String name;


    /**
     * nameIcons holds file names inside the folder called name; the list reference is kept as
     * given, and its size is the item count.
     */
    public IconAdapterSticker(ArrayList<String> nameIcons, String name) {
        this.nameIcons = nameIcons;
        this.name = name;
    }

    @Override
    public IconHolderSticker onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_sticker, parent, false);
        return new IconHolderSticker(view);
    }

    @Override
    public void onBindViewHolder(IconHolderSticker holder, final int position) {


        final Context context = holder.itemView.getContext();

        // Only the grid of the gif folder decodes GIFs; every other folder loads still images.
        if (ConstantSticker.GIF.equals(name)) {

            Glide.with(context).load(ConstantSticker.pathAssets + name + "/" + nameIcons.get(position))
                    .asGif()
                    .crossFade()
                    .override(RESIZE_ICON, RESIZE_ICON)
                    .into(holder.getImgIcon());

        } else {

            Glide.with(context).load(ConstantSticker.pathAssets + name + "/" + nameIcons.get(position))
                    .override(RESIZE_ICON, RESIZE_ICON)
                    .into(holder.getImgIcon());

        }
        // setOnClickIcon must be called before any tap, otherwise onClickIcon is null when the
        // item is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the folder name and the file name at the position captured when this
                // holder was bound.
                onClickIcon.onClickItem(name, nameIcons.get(position));

            }
        });


    }

    @Override
    public int getItemCount() {
        return nameIcons.size();
    }

    public void setOnClickIcon(IconFragmentSticker.OnClickItemRecyclerView onClickIcon) {
        this.onClickIcon = onClickIcon;
    }


}
