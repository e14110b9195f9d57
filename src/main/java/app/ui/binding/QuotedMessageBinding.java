/*
 * Holds a text label and two ImageViews, badge and icon, under a LabelHost root. Both image
 * parameters share a type, so their order in the constructor call decides which field gets which
 * view; getRoot returns the host typed as LabelHost.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.composer.LabelHost;

public final class QuotedMessageBinding implements ViewBinding {
  @NonNull
  public final LabelHost rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView icon;

  public QuotedMessageBinding(@NonNull LabelHost rootView, @NonNull TextView textLabel,
      @NonNull ImageView badge, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.badge = badge;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LabelHost getRoot() {
    return rootView;
  }
}
