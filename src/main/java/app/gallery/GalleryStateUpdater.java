/*
 * Function0 callback bound to an AttachmentGalleryActivity. Each invoke() wraps the result of the
 * activity's u() in a new AttachmentGalleryActivity.c_2.b_2, passes it to the activity's x(), and
 * returns Unit.
 */
package app.gallery;

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class GalleryStateUpdater implements Function0 {
  public final /* synthetic */ AttachmentGalleryActivity activity;
  
  public GalleryStateUpdater(AttachmentGalleryActivity paramAttachmentGalleryActivity) {
    this.activity = paramAttachmentGalleryActivity;
  }
  
  public final Object invoke() {
    this.activity.x(new AttachmentGalleryActivity.c_2.b_2(this.activity.u()));
    return Unit.INSTANCE;
  }
}
