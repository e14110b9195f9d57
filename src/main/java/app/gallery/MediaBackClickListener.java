/*
 * Click listener that sends any tap on its view to the media activity's onBackPressed(), the same
 * path as the system back button.
 */
package app.gallery;

import android.view.View;

import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity;

public final class MediaBackClickListener implements View.OnClickListener {
  public final AttachmentMediaActivity activity;

  public MediaBackClickListener(AttachmentMediaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
