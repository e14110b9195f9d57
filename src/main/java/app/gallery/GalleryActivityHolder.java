/*
 * Holds one AttachmentGalleryActivity reference in a final field that is set at construction.
 */
package app.gallery;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;

public final class GalleryActivityHolder {
  public final AttachmentGalleryActivity activity;

  public GalleryActivityHolder(AttachmentGalleryActivity activity) {
    this.activity = activity;
  }
}
