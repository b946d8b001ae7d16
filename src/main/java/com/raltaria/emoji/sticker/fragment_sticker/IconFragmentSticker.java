/*
 * Shows the stickers of one category in a 4-column grid. The "POSITION" argument is mapped by a
 * switch to a ConstantSticker folder name. LoadStickerAssetsSticker then loads that folder's item
 * names and, in its callback, installs an IconAdapterSticker. The host activity must implement
 * OnClickItemRecyclerView; it is cast in onCreateView and passed to each adapter as the click
 * target. The static checkCurrentTab is shared by all instances and records whether the most
 * recently created view shows GIFs or stickers.
 */
package com.raltaria.emoji.sticker.fragment_sticker;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltaria.emoji.sticker.R;
import com.raltaria.emoji.sticker.adapter_sticker.IconAdapterSticker;
import com.raltaria.emoji.sticker.constant_sticker.ConstantSticker;
import com.raltaria.emoji.sticker.manager_sticker.LoadStickerAssetsSticker;

import java.util.ArrayList;

public class IconFragmentSticker extends Fragment {
    public static final int STICKERS = 1;
    public static final int GIF = 3;
    private RecyclerView recyclerView;
    private IconAdapterSticker iconAdapter;
    private int index;
    /**
     * It is -1 until the first fragment view is created. After that it holds the value from
     * whichever instance ran initializeViews last, so with several fragments alive it reflects the
     * newest one.
     */
    public static int checkCurrentTab = -1;
    private OnClickItemRecyclerView onClickItemRecyclerView;

    /**
     * args should contain an int "POSITION"; without it getData falls back to 0, the TIME
     * category.
     */
    public static IconFragmentSticker newInstance(Bundle args) {
        IconFragmentSticker fragment = new IconFragmentSticker();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This throws ClassCastException if the host activity does not implement
        // OnClickItemRecyclerView.
        onClickItemRecyclerView = (OnClickItemRecyclerView) getActivity();
        return inflater.inflate(R.layout.fragment_icon_sticker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getData must run first because the switch in initializeViews reads index.
        getData();
        initializeViews(view);
    }

    private void getData() {
        index = getArguments().getInt("POSITION", 0);
    }

    public void loadAdapter(final String name) {
        // The callback uses recyclerView, so it must already be assigned. initializeViews does
        // this before calling loadAdapter. Each call replaces the adapter with a new one built
        // from the loaded items and the same folder name.
        new LoadStickerAssetsSticker(name, getContext(), new LoadStickerAssetsSticker.CallBackActivityLoadDataGif() {
            @Override
            public void getData(ArrayList<String> items) {
                iconAdapter = new IconAdapterSticker(items, name);
                recyclerView.setAdapter(iconAdapter);
                iconAdapter.setOnClickIcon(onClickItemRecyclerView);
            }
        }).execute();
    }


    private void initializeViews(View view) {
        // Only index 5 changes this to GIF (3), matching the dialog, which also treats tab 5 as
        // GIF. An index outside 0..20 matches no case, so no adapter is set and the grid stays
        // empty.
        checkCurrentTab = STICKERS;
        recyclerView = view.findViewById(R.id.recycler_view_icon);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        switch (index) {
            case 0:
                loadAdapter(ConstantSticker.TIME);
                break;
            case 1:
                loadAdapter(ConstantSticker.RANDOM);
                break;
            case 2:
                loadAdapter(ConstantSticker.NEW);
                break;
            case 3:
                loadAdapter(ConstantSticker.CHRISTMAS);
                break;
            case 4:
                checkCurrentTab = STICKERS;
                loadAdapter(ConstantSticker.HAPPY);
                break;
            case 5:
                checkCurrentTab = GIF;
                loadAdapter(ConstantSticker.GIF);
                break;
            case 6:
                checkCurrentTab = STICKERS;
                loadAdapter(ConstantSticker.YELLOW_VISTA);
                break;
            case 7:
                loadAdapter(ConstantSticker.LOVE);
                break;
            case 8:
                loadAdapter(ConstantSticker.GLOSSY);
                break;
            case 9:
                loadAdapter(ConstantSticker.Blue);
                break;
            case 10:
                loadAdapter(ConstantSticker.OUTLINED);
                break;
            case 11:
                loadAdapter(ConstantSticker.F);
                break;
            case 12:
                loadAdapter(ConstantSticker.COLLECTION);
                break;
            case 13:
                loadAdapter(ConstantSticker.SMALL);
                break;
            case 14:
                loadAdapter(ConstantSticker.EMOTICON);
                break;
            case 15:
                loadAdapter(ConstantSticker.ANIMAL);
                break;
            case 16:
                loadAdapter(ConstantSticker.GUMMY);
                break;
            case 17:
                loadAdapter(ConstantSticker.FAMOUS);
                break;
            case 18:
                loadAdapter(ConstantSticker.NSMALL);
                break;
            case 19:
                loadAdapter(ConstantSticker.YOLKS);
                break;
            case 20:
                loadAdapter(ConstantSticker.HALLO);
                break;
        }
    }

    /**
     * Receives a folder name and an icon name, the same two strings the share dialog's constructor
     * uses to build its asset path.
     */
    public interface OnClickItemRecyclerView {
        void onClickItem(String nameFolder, String nameIcon);
    }
}
