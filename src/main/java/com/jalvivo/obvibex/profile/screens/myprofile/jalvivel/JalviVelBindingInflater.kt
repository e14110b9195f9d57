/*
 * Inflates the focus zones screen and collects its views into a JalviVelFragmentBinding in one
 * pass: it inflates detached, optionally attaches to the parent, resolves each id in turn, casts
 * the root and hands everything to the binding's constructor. The screen is built from six body
 * zones (arms, back, belly, butt, chest and legs), each with a circle image, a RoundedLineView and
 * a text label, plus a person image, a toolbar and a save button. The object holds no state, so
 * the same instance serves every inflation.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.jalvivel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.common.views.RoundedLineView
import com.jalvivo.obvibex.usercommon.databinding.JalviVelFragmentBinding
import com.jalvivo.workoutme.R

/**
 * Builds JalviVelFragmentBinding by hand from focus_zones_fragment; every id looked up here must
 * exist in that layout or inflation fails.
 */
object JalviVelBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, JalviVelFragmentBinding> {
  /**
   * Follows the contract of LayoutInflater.inflate with a parent and an attach flag, but returns
   * the binding instead of a view; group may be null only when attachToRoot is false.
   */
  public override operator fun invoke(
    inflater: LayoutInflater,
    group: ViewGroup?,
    attachToRoot: Boolean,
  ): JalviVelFragmentBinding {
    // Inflating with attachToRoot false keeps root as the layout's own top view; passing true
    // would make inflate return the parent instead.
    val root: View = inflater.inflate(R.layout.focus_zones_fragment, group, false)
    if(attachToRoot) {
      // With attachToRoot true and a null group, the !! throws NullPointerException before any
      // lookup runs.
      group!!.addView(root)
    }
    // Ids are resolved in alphabetical order, and the first absent one throws with its full
    // resource name; an id that exists but holds a view of another class fails instead with
    // ClassCastException when assigned to the typed val.
    val view0 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.armsCircle)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.armsCircle)))
    val view1 = ViewBindings.findChildViewById<RoundedLineView>(root, R.id.armsLine)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.armsLine)))
    val view2 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.backCircle)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.backCircle)))
    val view3 = ViewBindings.findChildViewById<RoundedLineView>(root, R.id.backLine)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.backLine)))
    val view4 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.bellyCircle)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bellyCircle)))
    val view5 = ViewBindings.findChildViewById<RoundedLineView>(root, R.id.bellyLine)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bellyLine)))
    val view6 = ViewBindings.findChildViewById<ActionButton>(root, R.id.btnSave)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnSave)))
    val view7 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.buttCircle)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.buttCircle)))
    val view8 = ViewBindings.findChildViewById<RoundedLineView>(root, R.id.buttLine)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.buttLine)))
    val view9 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.chestCircle)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.chestCircle)))
    val view10 = ViewBindings.findChildViewById<RoundedLineView>(root, R.id.chestLine)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.chestLine)))
    val view11 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.contentLayout)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.contentLayout)))
    val view12 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivPerson)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivPerson)))
    val view13 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.legsCircle)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.legsCircle)))
    val view14 = ViewBindings.findChildViewById<RoundedLineView>(root, R.id.legsLine)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.legsLine)))
    // The cast sits between lookups, so a root that is not a LinearLayout is reported only after
    // every earlier id resolves; for example, a FrameLayout root containing all ids fails here
    // with ClassCastException, while one also missing armsCircle fails first with the missing-view
    // error.
    val linearlayout = root as LinearLayout
    val view15 = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.toolbar)))
    // The labels tvArms through tvLegs pair by name with the circle and line views looked up
    // above.
    val view16 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvArms)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvArms)))
    val view17 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvBack)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvBack)))
    val view18 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvBelly)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvBelly)))
    val view19 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvButt)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvButt)))
    val view20 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvChest)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvChest)))
    val view21 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvHeader)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvHeader)))
    val view22 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvLegs)
    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvLegs)))
    // Arguments are positional: the LinearLayout root first, then the views in lookup order, so
    // adding or reordering a lookup means keeping this list in step with the binding constructor's
    // parameter order.
    return JalviVelFragmentBinding(linearlayout, view0, view1, view2, view3, view4,
        view5, view6, view7, view8, view9, view10, view12, view13, view14,
        view15, view16, view17, view18, view19, view20, view22)
  }
}
