/*
 * Looks up the six views that CustomDialogShareStickerSticker marks with @Bind and stores them in
 * its package-private fields; unbind later clears the same six fields.
 */
package com.raltaria.emoji.sticker.dialog_sticker;

import android.view.View;

import butterknife.ButterKnife;

import com.raltaria.emoji.sticker.R;

public class CustomDialogShareStickerSticker$$ViewBinder<T extends CustomDialogShareStickerSticker> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the id is missing from the bound layout, with the quoted
    // field text in the message. So the dialog's content view must already hold all six ids before
    // bind runs.
    view = finder.findRequiredView(source, R.id.relative_capture, "field 'relative'");
    // castView casts to the target field's declared type, so each id must belong to a view of that
    // type.
    target.relative = finder.castView(view, R.id.relative_capture, "field 'relative'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view = finder.findRequiredView(source, R.id.palette, "field 'spectrumPalette'");
    target.spectrumPalette = finder.castView(view, R.id.palette, "field 'spectrumPalette'");
    view = finder.findRequiredView(source, R.id.recycler_horizontal, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_horizontal, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.color_background, "field 'colorBackground'");
    target.colorBackground = finder.castView(view, R.id.color_background, "field 'colorBackground'");
    view = finder.findRequiredView(source, R.id.img_icon_design, "field 'imageIconDesign'");
    target.imageIconDesign = finder.castView(view, R.id.img_icon_design, "field 'imageIconDesign'");
  }

  @Override
  public void unbind(T target) {
    // This runs only after bind. Setting each field to null drops the dialog's references to its
    // views.
    target.relative = null;
    target.imgClose = null;
    target.spectrumPalette = null;
    target.recyclerView = null;
    target.colorBackground = null;
    target.imageIconDesign = null;
  }
}
