/*
 * Groups the views of one file attachment row: an icon, a title, a subtitle, size and duration
 * texts, and two inner LinearLayoutCompat groups under a public root. The constructor copies each
 * reference into a final field with no lookup or check; @NonNull is only an annotation, so a null
 * argument would be stored without error.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FileAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView subtitle;

  public FileAttachmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView icon,
      @NonNull TextView durationText, @NonNull TextView title,
      @NonNull LinearLayoutCompat infoLayout, @NonNull LinearLayoutCompat actionLayout,
      @NonNull TextView view, @NonNull TextView sizeText, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.durationText = durationText;
    this.title = title;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.sizeText = sizeText;
    this.subtitle = subtitle;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
