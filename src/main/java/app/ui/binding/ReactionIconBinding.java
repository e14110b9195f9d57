/*
 * Keeps a badge and an icon ImageView under an IconHost root. The constructor stores them as
 * passed, so swapping the two same-typed arguments swaps the fields without any error.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.composer.IconHost;

public final class ReactionIconBinding implements ViewBinding {
  @NonNull
  public final IconHost rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView icon;

  public ReactionIconBinding(@NonNull IconHost rootView, @NonNull ImageView badge,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
  }

  @Override
  @NonNull
  public IconHost getRoot() {
    return rootView;
  }
}
