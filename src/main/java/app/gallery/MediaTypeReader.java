/*
 * Reads the "type" string extra from the media activity's current intent each time invoke() runs,
 * returning null if the intent lacks it.
 */
package app.gallery;

import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity;

import kotlin.jvm.functions.Function0;

public final class MediaTypeReader implements Function0 {
  public final AttachmentMediaActivity activity;

  public MediaTypeReader(AttachmentMediaActivity activity) {
    this.activity = activity;
  }

  public Object invoke() {
    return activity.getIntent().getStringExtra("type");
  }
}
