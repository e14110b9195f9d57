/*
 * Supplies the gallery's starting index from the activity intent's "extra_key_initial_index" int
 * extra. When the extra is missing, invoke() returns 0, boxed as an Integer.
 */
package app.gallery;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class InitialIndexProvider implements Function0 {
  public final /* synthetic */ AttachmentGalleryActivity activity;
  
  public InitialIndexProvider(AttachmentGalleryActivity paramAttachmentGalleryActivity) {
    this.activity = paramAttachmentGalleryActivity;
  }
  
  public final Object invoke() {
    return Integer.valueOf(this.activity.getIntent().getIntExtra("extra_key_initial_index", 0));
  }
}
