/*
 * Binds the inflated intercom_error_inbox layout, whose root is an IntercomErrorView, to typed
 * fields for its action button, title and subtitle. Both inflate overloads create the view
 * detached, add it to the parent on request, then hand it to bind, which finds each child by id
 * and builds the holder.
 */
package io.intercom.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.intercom.android.sdk.R;
import io.intercom.android.sdk.views.IntercomErrorView;

import viewutils.ViewFinder;

public final class IntercomErrorInboxBinding implements ViewBinding {
  private final IntercomErrorView rootView;

  public final Button actionButton;

  public final TextView emptyTextSubtitle;

  public final TextView emptyTextTitle;

  /**
   * Holds the same object as rootView, since the layout's root view is the error view itself.
   */
  public final IntercomErrorView errorLayoutInbox;

  private IntercomErrorInboxBinding(IntercomErrorView rootView,
      Button actionButton, TextView emptyTextSubtitle,
      TextView emptyTextTitle, IntercomErrorView errorLayoutInbox) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyTextSubtitle = emptyTextSubtitle;
    this.emptyTextTitle = emptyTextTitle;
    this.errorLayoutInbox = errorLayoutInbox;
  }

  @Override
  public IntercomErrorView getRoot() {
    return rootView;
  }

  public static IntercomErrorInboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntercomErrorInboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand keeps the parent's layout params on the
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.intercom_error_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntercomErrorInboxBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in order action button, subtitle, title, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.action_button;
      Button actionButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.empty_text_subtitle;
      TextView emptyTextSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyTextSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_text_title;
      TextView emptyTextTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyTextTitle == null) {
        break missingId;
      }

      // A root that is not an IntercomErrorView throws ClassCastException here rather than the
      // missing-view error.
      IntercomErrorView errorLayoutInbox = (IntercomErrorView) rootView;

      return new IntercomErrorInboxBinding((IntercomErrorView) rootView, actionButton,
          emptyTextSubtitle, emptyTextTitle, errorLayoutInbox);
    }
    // Reached only through a break, so id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
