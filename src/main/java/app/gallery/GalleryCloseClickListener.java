/*
 * Click listener that closes the attachment gallery: any click on its view calls finish() on the
 * captured activity.
 */
package app.gallery;

import android.view.View;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;

public final class GalleryCloseClickListener implements View.OnClickListener {
  public final AttachmentGalleryActivity activity;

  public GalleryCloseClickListener(AttachmentGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
