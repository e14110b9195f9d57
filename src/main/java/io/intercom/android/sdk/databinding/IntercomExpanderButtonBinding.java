/*
 * Wraps the intercom_expander_button layout, whose root is itself the ImageButton, so callers
 * reach it through both getRoot and galleryExpandButton. inflate creates the view detached, adds
 * it to the parent when asked, then passes it to bind.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import io.intercom.android.sdk.R;

public final class IntercomExpanderButtonBinding implements ViewBinding {
  private final ImageButton rootView;

  public final ImageButton galleryExpandButton;

  private IntercomExpanderButtonBinding(ImageButton rootView,
      ImageButton galleryExpandButton) {
    this.rootView = rootView;
    this.galleryExpandButton = galleryExpandButton;
  }

  @Override
  public ImageButton getRoot() {
    return rootView;
  }

  public static IntercomExpanderButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntercomExpanderButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent is needed when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.intercom_expander_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntercomExpanderButtonBinding bind(View rootView) {
    // No child lookup happens, so a null root is the only missing-view case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    ImageButton galleryExpandButton = (ImageButton) rootView;

    return new IntercomExpanderButtonBinding((ImageButton) rootView, galleryExpandButton);
  }
}
