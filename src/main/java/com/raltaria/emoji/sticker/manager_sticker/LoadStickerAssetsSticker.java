/*
 * Lists one asset folder's file names off the main thread as an AsyncTask, then passes the
 * resulting list to a callback supplied by the caller. The folder name, context and callback are
 * fixed at construction. Calling execute runs doInBackground, and onPostExecute passes its list to
 * getData.
 */
package com.raltaria.emoji.sticker.manager_sticker;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class LoadStickerAssetsSticker extends AsyncTask<Void,Void,ArrayList<String>>{
    private Context context;
    private String nameFolderSticker;
    private  CallBackActivityLoadDataGif callBackActivityLoadDataGif;


    public LoadStickerAssetsSticker(String nameFolderSticker, Context context, CallBackActivityLoadDataGif callBackActivityLoadDataGif) {
        this.nameFolderSticker = nameFolderSticker;
        this.context = context;
        this.callBackActivityLoadDataGif = callBackActivityLoadDataGif;
    }


    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        return getImageStickers(context, nameFolderSticker);
    }

    @Override
    protected void onPostExecute(ArrayList<String> strings) {
        super.onPostExecute(strings);
        if (callBackActivityLoadDataGif != null) {
            callBackActivityLoadDataGif.getData(strings);
        }
    }


    /**
     * Can also be called directly, without the task. On an IOException it prints the stack trace
     * and returns an empty list rather than null.
     */
    public ArrayList<String> getImageStickers(Context context, String name) {
        ArrayList<String> arrayList = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        try {
            arrayList.addAll(Arrays.asList(assetManager.list(name)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public interface CallBackActivityLoadDataGif {
        void getData(ArrayList<String> arrayList);
    }
}
