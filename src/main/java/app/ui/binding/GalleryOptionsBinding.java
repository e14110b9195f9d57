/*
 * Holds a FrameLayout root and the chat library's gallery options view inside it, so callers can
 * reach the options view directly. Both references are final and set once by the constructor, and
 * getRoot returns the frame.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.feature.gallery.options.internal.AttachmentGalleryOptionsView;

public final class GalleryOptionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttachmentGalleryOptionsView options;

  public GalleryOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull AttachmentGalleryOptionsView options) {
    this.rootView = rootView;
    this.options = options;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
