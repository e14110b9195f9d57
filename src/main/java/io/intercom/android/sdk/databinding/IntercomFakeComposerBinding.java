/*
 * Wraps the intercom_fake_composer layout, whose root is itself an EditText, exposing it as both
 * getRoot and composerInputView. inflate builds the view detached, optionally adds it to the
 * parent, and passes it to bind.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import io.intercom.android.sdk.R;

public final class IntercomFakeComposerBinding implements ViewBinding {
  private final EditText rootView;

  public final EditText composerInputView;

  private IntercomFakeComposerBinding(EditText rootView,
      EditText composerInputView) {
    this.rootView = rootView;
    this.composerInputView = composerInputView;
  }

  @Override
  public EditText getRoot() {
    return rootView;
  }

  public static IntercomFakeComposerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntercomFakeComposerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.intercom_fake_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntercomFakeComposerBinding bind(View rootView) {
    // The only check is for a null root, since no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EditText throws ClassCastException.
    EditText composerInputView = (EditText) rootView;

    return new IntercomFakeComposerBinding((EditText) rootView, composerInputView);
  }
}
