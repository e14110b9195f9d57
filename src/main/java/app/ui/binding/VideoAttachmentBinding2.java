/*
 * Holds the views of one video attachment under a ContentHost root: two ImageViews, a FrameLayout
 * and a duration text. The constructor copies each reference into a final public field with no
 * lookup, so image and thumbnail, which share a type, are told apart only by argument position.
 * getRoot returns the host typed as ContentHost.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.composer.ContentHost;

public final class VideoAttachmentBinding2 implements ViewBinding {
  @NonNull
  public final ContentHost rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView durationText;

  public VideoAttachmentBinding2(@NonNull ContentHost rootView, @NonNull ImageView image,
      @NonNull FrameLayout frame, @NonNull ImageView thumbnail, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.image = image;
    this.frame = frame;
    this.thumbnail = thumbnail;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ContentHost getRoot() {
    return rootView;
  }
}
