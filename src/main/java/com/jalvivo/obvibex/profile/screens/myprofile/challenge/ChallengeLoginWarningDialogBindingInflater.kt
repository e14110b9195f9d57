/*
 * Inflates the challenge warning dialog layout and returns a ChallengeWarningDialogBinding holding
 * its FrameLayout root and the cancel and login buttons. It is a three-argument function object,
 * so it can be handed to code that expects an inflate-style factory.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.challenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.profile.databinding.ChallengeWarningDialogBinding
import com.jalvivo.workoutme.R

internal object ChallengeLoginWarningDialogBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ChallengeWarningDialogBinding> {
  public override operator fun invoke(
    inflater: LayoutInflater,
    group: ViewGroup?,
    attachToRoot: Boolean,
  ): ChallengeWarningDialogBinding {
    // The parent is passed only for layout params, and attaching is done by hand below, so the
    // value kept is always the inflated root and never the parent.
    val root: View = inflater.inflate(R.layout.challenge_warning_dialog, group, false)
    if(attachToRoot) {
      group!!.addView(root)
    }
    // Each lookup throws with the id's full resource name, so a layout missing the id fails here
    // during inflation.
    val view0 = ViewBindings.findChildViewById<ActionButton>(root, R.id.btnCancel)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnCancel)))
    val view1 = ViewBindings.findChildViewById<ActionButton>(root, R.id.btnLogin)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnLogin)))
    val view2 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.subtitle)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.subtitle)))
    val view3 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.title)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.title)))
    // A layout whose root is not a FrameLayout fails this cast with ClassCastException.
    return ChallengeWarningDialogBinding(root as FrameLayout, view0, view1)
  }
}
