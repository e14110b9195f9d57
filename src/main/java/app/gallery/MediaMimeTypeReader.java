/*
 * Returns the "mime_type" string extra from the media activity's current intent on each invoke().
 * The result is null when the extra is absent.
 */
package app.gallery;

import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity;

import kotlin.jvm.functions.Function0;

public final class MediaMimeTypeReader implements Function0 {
  public final AttachmentMediaActivity activity;

  public MediaMimeTypeReader(AttachmentMediaActivity activity) {
    this.activity = activity;
  }

  public Object invoke() {
    return activity.getIntent().getStringExtra("mime_type");
  }
}
