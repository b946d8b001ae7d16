/*
 * Lists BasicSticker items in a RecyclerView, letting each holder draw its own item, and passes a
 * tapped item to an OnClickItemShare listener.
 */
package com.raltaria.emoji.sticker.adapter_sticker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltaria.emoji.sticker.R;
import com.raltaria.emoji.sticker.holder_sticker.ShareHolderSticker;
import com.raltaria.emoji.sticker.model_sticker.BasicSticker;

import java.util.ArrayList;

public class ShareAdapterSticker extends RecyclerView.Adapter<ShareHolderSticker> {

    private ArrayList<BasicSticker> arrayList;
    /**
     * Must be set through setOnClickItemShare before any tap, since the click handler calls it
     * without a null check.
     */
    private OnClickItemShare onClickItemShare;


    public ShareAdapterSticker(ArrayList<BasicSticker> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public ShareHolderSticker onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_image_sticker, parent, false);
        return new ShareHolderSticker(view);
    }

    @Override
    public void onBindViewHolder(ShareHolderSticker holder, final int position) {
        // The holder fills its own views from the item, and the click handler below uses the
        // position from this bind.
        holder.setUpViewHolder(arrayList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemShare.onClickShare(arrayList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void setOnClickItemShare(OnClickItemShare onClickItemShare) {
        this.onClickItemShare = onClickItemShare;
    }

    /**
     * Receives the BasicSticker object of the tapped row, taken straight from the adapter's list.
     */
    public interface OnClickItemShare {
        void onClickShare(BasicSticker basic);

    }

}
