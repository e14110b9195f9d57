/*
 * Pairs a checkbox with its ListItemHost root for one list row; the constructor stores both as
 * given, and getRoot returns the host already typed as ListItemHost, so callers need no cast.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import app.ui.composer.ListItemHost;

public final class CheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final ListItemHost rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  public CheckBoxItemBinding(@NonNull ListItemHost rootView,
      @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ListItemHost getRoot() {
    return rootView;
  }
}
