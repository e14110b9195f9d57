/*
 * Inflates the calculating-BMI layout and builds its binding after checking, in a fixed order,
 * that every required child view is present. The inflater is a function value of the typealias
 * below and takes a LayoutInflater, an optional parent and an attach flag. The first child that
 * cannot be found stops the checks, and its resource name is reported in a NullPointerException.
 * The binding is returned only when all lookups succeed.
 */
package com.jalvivo.obvibex.onboarding.sections.bmi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvivo.workoutme.R
import databinding.CalculatingBmiFragmentBinding
import androidx.viewbinding.ViewBindings

/**
 * Function type that the inflater value below implements; callers supply the parent and say
 * whether the new view should be attached to it.
 */
typealias CalculatingBmiInflater = (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
) -> CalculatingBmiFragmentBinding

internal val CalculatingBmiInflater: CalculatingBmiInflater = inflate@{ inflater, parent, attach ->
    val view = inflater.inflate(R.layout.calculating_bmi_fragment, parent, false)
    // The inflater is always called with false, so the view is added here instead; with attach
    // true, parent must be non-null or the !! throws.
    if (attach) {
        parent!!.addView(view)
    }
    // The root is cast without a check, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child lookup runs.
    val layout = view as ConstraintLayout
    // Holds the id of the view currently being looked up, reported if it is missing
    var id = R.id.iconGuidelineEnd
    // Guidelines and "Loading" text views are only checked for presence and are not kept. Because
    // the checks run in sequence, the error names the first missing view: with both
    // iconGuidelineStart and loader absent, the message names iconGuidelineStart.
    if (ViewBindings.findChildViewById<View>(view, R.id.iconGuidelineEnd) != null) {
        id = R.id.iconGuidelineStart
        if (ViewBindings.findChildViewById<View>(view, R.id.iconGuidelineStart) != null) {
            id = R.id.loader
            // The as ProgressBar? and as TextView? casts turn an absent view into null, but a view
            // of another type throws ClassCastException rather than the missing-view error.
            val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as ProgressBar?
            if (loader != null) {
                id = R.id.tvAdaptingPlanLoaded
                val tvAdaptingPlanLoaded = ViewBindings.findChildViewById<View>(view, R.id.tvAdaptingPlanLoaded) as TextView?
                if (tvAdaptingPlanLoaded != null) {
                    id = R.id.tvAdaptingPlanLoading
                    if (ViewBindings.findChildViewById<View>(view, R.id.tvAdaptingPlanLoading) != null) {
                        id = R.id.tvAnalyzingProfileLoaded
                        val tvAnalyzingProfileLoaded = ViewBindings.findChildViewById<View>(view, R.id.tvAnalyzingProfileLoaded) as TextView?
                        if (tvAnalyzingProfileLoaded != null) {
                            id = R.id.tvAnalyzingProfileLoading
                            if (ViewBindings.findChildViewById<View>(view, R.id.tvAnalyzingProfileLoading) != null) {
                                id = R.id.tvCreatingPlan
                                if (ViewBindings.findChildViewById<View>(view, R.id.tvCreatingPlan) != null) {
                                    id = R.id.tvEstimatingAgeLoaded
                                    val tvEstimatingAgeLoaded = ViewBindings.findChildViewById<View>(view, R.id.tvEstimatingAgeLoaded) as TextView?
                                    if (tvEstimatingAgeLoaded != null) {
                                        id = R.id.tvEstimatingAgeLoading
                                        if (ViewBindings.findChildViewById<View>(view, R.id.tvEstimatingAgeLoading) != null) {
                                            id = R.id.tvProgress
                                            val tvProgress = ViewBindings.findChildViewById<View>(view, R.id.tvProgress) as TextView?
                                            if (tvProgress != null) {
                                                id = R.id.tvSelectingSuitableLoaded
                                                val tvSelectingSuitableLoaded =
                                                    ViewBindings.findChildViewById<View>(view, R.id.tvSelectingSuitableLoaded) as TextView?
                                                if (tvSelectingSuitableLoaded != null) {
                                                    id = R.id.tvSelectingSuitableLoading
                                                    if (ViewBindings.findChildViewById<View>(view, R.id.tvSelectingSuitableLoading) != null) {
                                                        // The root ConstraintLayout fills the first two
                                                        // arguments, followed by the six views kept from the
                                                        // lookups; views that were only checked for presence
                                                        // are not passed.
                                                        return@inflate CalculatingBmiFragmentBinding(
                                                            layout,
                                                            layout,
                                                            loader,
                                                            tvAdaptingPlanLoaded,
                                                            tvAnalyzingProfileLoaded,
                                                            tvEstimatingAgeLoaded,
                                                            tvProgress,
                                                            tvSelectingSuitableLoaded
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when a lookup returned null; id still holds that view's id because each step
    // sets id before its lookup.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
