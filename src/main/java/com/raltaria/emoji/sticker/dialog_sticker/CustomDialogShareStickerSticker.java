/*
 * A dialog that shows one sticker over a background whose colour can be chosen, and sends it to an
 * app the user picks from a horizontal list of ACTION_SEND targets. The constructor inflates the
 * layout, binds the views, fills the list from getInfoActionSend and loads the sticker from assets
 * with Glide. A tap in the list calls onClickShare. For tab 5 it copies a raw resource to a file;
 * otherwise it renders the color_background view to a PNG. Both paths then send the file Uri with
 * ACTION_SEND, either to one fixed package or to the exact activity that was picked. Palette
 * choices repaint the same view that becomes the PNG.
 */
package com.raltaria.emoji.sticker.dialog_sticker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raltaria.emoji.sticker.R;
import com.raltaria.emoji.sticker.activity_sticker.MainActivitySticker;
import com.raltaria.emoji.sticker.adapter_sticker.ShareAdapterSticker;
import com.raltaria.emoji.sticker.constant_sticker.ConstantSticker;
import com.raltaria.emoji.sticker.model_sticker.BasicSticker;
import com.raltaria.emoji.sticker.util_sticker.HelpUtilsSticker;
import com.bumptech.glide.Glide;
import com.thebluealliance.spectrum.SpectrumPalette;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CustomDialogShareStickerSticker extends Dialog implements View.OnClickListener, ShareAdapterSticker.OnClickItemShare, SpectrumPalette.OnColorSelectedListener {

    @Bind(R.id.relative_capture)
    RelativeLayout relative;
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.palette)
    SpectrumPalette spectrumPalette;
    @Bind(R.id.recycler_horizontal)
    RecyclerView recyclerView;
    @Bind(R.id.color_background)
    LinearLayout colorBackground;
    @Bind(R.id.img_icon_design)
    ImageView imageIconDesign;
    private ShareAdapterSticker shareAdapter;
    private Intent sendIntent;
    private int tabSelected;
    /**
     * Path of the PNG written by the latest shareImage call; it is set and read within that same
     * call.
     */
    private String linkOut;
    private String nameIcon;
    /**
     * Folder part of the asset path that initData loads; it is assigned before initData runs,
     * which reads this field.
     */
    private String nameFolder;

    /**
     * The order matters. The no-title feature must be requested before any content is set, and the
     * content must exist before ButterKnife.bind. Binding must happen before initViews uses
     * recyclerView, and the fields must be set before initData reads nameFolder.
     */
    public CustomDialogShareStickerSticker(@NonNull Context context, int tabSelected, String nameFolder, String nameIcon) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_sticker_sticker);
        ButterKnife.bind(this);
        this.tabSelected = tabSelected;
        this.nameIcon = nameIcon;
        this.nameFolder = nameFolder;
        initViews();
        initData(nameIcon, tabSelected);
        initListener();
    }

    private void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only the layout's own drawing visible, and the
        // window spans the full width but only the height of its content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void initViews() {
        // The share targets are queried once, at construction, so apps installed while the dialog
        // is open do not appear.
        shareAdapter = new ShareAdapterSticker(getInfoActionSend());
        recyclerView.setAdapter(shareAdapter);
        shareAdapter.setOnClickItemShare(this);
    }

    private void initData(String nameIcon, int tabSelected) {
        imgClose.setOnClickListener(this);
        relative.setOnClickListener(this);
        spectrumPalette.setOnColorSelectedListener(this);
        // tab 5 holds the animated GIF stickers
        if (tabSelected == 5) {
            spectrumPalette.setVisibility(View.INVISIBLE);
            // Tab 5 hides the palette with INVISIBLE, which still reserves its space, and loads
            // the asset at a fixed 120x120 size with a cross-fade.
            Glide.with(getContext()).load(ConstantSticker.pathAssets + nameFolder + "/" + nameIcon)
                    .override(120, 120)
                    .crossFade().into(imageIconDesign);
        } else {
            spectrumPalette.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(ConstantSticker.pathAssets + nameFolder + "/" + nameIcon)
                    .into(imageIconDesign);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the close button is handled; clicks from any other id fall through the switch and
        // do nothing.
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onClickShare(BasicSticker basic) {
        // This choice uses the tab given to the constructor, not anything in the clicked entry.
        if (tabSelected == 5) {
            shareGif(nameIcon, basic);

        } else {
            shareImage(basic);
        }

    }

    private void shareImage(BasicSticker basic) {
        View view =  findViewById(R.id.color_background);
        // The bitmap matches the view's current laid-out size at 4 bytes per pixel; a 600x400 view
        // gives 600*400*4 = 960000 bytes.
        Bitmap image = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(image);
        view.draw(c);
        try {
            File myDir = new File(MainActivitySticker.SHARE_PATH);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            Random generator = new Random();
            // n is in 0..9999, so with n = 42 the file is "Image_42.png". Because linkOut is built
            // by plain concatenation, the path separator has to come from SHARE_PATH itself.
            int n = generator.nextInt(10000);
            String fname = "Image_" + n + ".png";
            linkOut = MainActivitySticker.SHARE_PATH + fname;
            FileOutputStream out = new FileOutputStream(linkOut);
            // PNG is lossless, so Android ignores the quality value 90 here.
            image.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the method returns before building an intent, so nothing is sent.
            return;
        }
        File media = new File(linkOut);
        Uri uri = Uri.fromFile(media);
        // The check is a substring match on the package name. That branch adds
        // FLAG_ACTIVITY_NEW_TASK and starts the activity only if one resolves; otherwise it shows
        // the same toast again.
        if (basic.getPackageName().contains("com.facebook.katana")) {
            Toast.makeText(getContext(), " Facebook.", Toast.LENGTH_SHORT).show();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setPackage("com.facebook.katana");
            if (shareIntent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(shareIntent);
            } else {
                Toast.makeText(getContext(), " Facebook.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The package and activity class both come from the ResolveInfo kept in
            // getInfoActionSend, so the picked activity is targeted directly.
            intent.setClassName(basic.getPackageName(), basic.getName());
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My picture");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            getContext().startActivity(intent);
        }
    }

    private void shareGif(String nameIcon, BasicSticker basic) {
        Random generator = new Random();
        int n = generator.nextInt(10000);
        // The random number is prefixed with no separator, so n = 7 and nameIcon "cat.gif" give
        // "7cat.gif". The File(parent, child) form below adds the directory separator.
        String fname = n + nameIcon;
        byte[] readData;
        File myDir = new File(MainActivitySticker.SHARE_PATH_GIF);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File sharingGifFile = new File(MainActivitySticker.SHARE_PATH_GIF, fname);
        try {
            readData = new byte[512000];
            // The source is the raw resource id that HelpUtilsSticker.getImageId returns for
            // nameIcon, not the asset path that initData displays.
            InputStream fis = getContext().getResources().openRawResource(HelpUtilsSticker.getImageId(nameIcon, getContext()));
            FileOutputStream fos = new FileOutputStream(sharingGifFile);
            // read returns up to 512000 bytes per call and -1 at the end, so larger files are
            // copied over several passes of the loop.
            int i = fis.read(readData);
            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
            fos.close();
            fis.close();
        } catch (IOException io) {
            return;
        }
        Uri uri = Uri.fromFile(sharingGifFile);
        if (basic.getPackageName().contains("com.facebook.katana")) {
            Toast.makeText(getContext(), " Facebook.", Toast.LENGTH_SHORT).show();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/gif");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setPackage("com.facebook.katana");
            if (shareIntent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(shareIntent);
            } else {
                Toast.makeText(getContext(), " Facebook.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setClassName(basic.getPackageName(), basic.getName());
            shareIntent.setType("image/gif");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            getContext().startActivity(shareIntent);
        }
    }

    @Override
    public void onColorSelected(@ColorInt int color) {
        // shareImage renders this same view, so the chosen colour becomes the PNG's background.
        colorBackground.setBackgroundColor(color);
    }

    public ArrayList<BasicSticker> getInfoActionSend() {
        ArrayList<BasicSticker> packages = new ArrayList<>();
        sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My picture");
        sendIntent.setType("image/*");
        List<ResolveInfo> resolveInfoList = getContext().getPackageManager().queryIntentActivities(sendIntent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            // Entries whose visible label contains the literal "Sao" (case-sensitive) are dropped.
            // Each kept entry carries its icon, label, package and activity class name, and the
            // last two feed setClassName when sharing.
            if (!resolveInfo.loadLabel(getContext().getPackageManager()).toString().contains("Sao")) {
                packages.add(new BasicSticker(
                        resolveInfo.activityInfo.loadIcon(getContext().getPackageManager()),
                        resolveInfo.loadLabel(getContext().getPackageManager()).toString(),
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name));
            }
        }
        return packages;
    }
}
