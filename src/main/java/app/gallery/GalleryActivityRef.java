/*
 * Final-field wrapper around an AttachmentGalleryActivity, set once at construction and never
 * changed.
 */
package app.gallery;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;

public final class GalleryActivityRef {
  public final AttachmentGalleryActivity activity;

  public GalleryActivityRef(AttachmentGalleryActivity activity) {
    this.activity = activity;
  }
}
