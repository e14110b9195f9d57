/*
 * Builds a TodayJourneyCompletedFragmentBinding by inflating the completed-journey layout and
 * looking up each expected child view by id. The lookups run in a fixed order inside nested null
 * checks. Each check that passes moves the id held in i on to the next view, so the first missing
 * view ends the chain with i still naming it for the thrown error. The binding keeps the root plus
 * nine found views; the other fifteen are only checked for presence. The fragment passes this
 * object to BaseBindingFragment as its inflater.
 */
package com.jalvivo.obvibex.today.screens.today.completed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import bindingutils.ViewBindingUtils
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.workoutme.R
import databinding.TodayJourneyCompletedFragmentBinding
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Implements Function3 so it can be passed wherever an (inflater, parent, attach) -> binding
 * function is expected. As an object, it holds no state between calls.
 */
object JourneyCompletedFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, TodayJourneyCompletedFragmentBinding> {
    /**
     * Returns a binding only when all twenty-four lookups succeed and the root is a
     * ConstraintLayout. Otherwise it throws before returning anything.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TodayJourneyCompletedFragmentBinding {
        // Passing attachToRoot as false still lets parent supply layout params, but it returns the
        // inflated root itself, so view is the layout root and can be cast later; attaching is
        // done by hand next.
        val view = inflater.inflate(R.layout.today_journey_completed_fragment, parent, false)
        // When attachToParent is true, the caller must pass a non-null parent, because !! throws
        // NullPointerException otherwise.
        if (attachToParent) {
            parent!!.addView(view)
        }
        // i always holds the id now being checked. For example, if btnStartJourney is absent, i
        // stays R.id.btnStartJourney and the final error names that view.
        var i = R.id.actionButtonsGuideline
        // Presence-only check: the guideline must exist but is not stored in the binding.
        if (ViewBindingUtils.findChildViewById<Guideline>(i, view) != null) {
            i = R.id.btnChange
            val btnChange = ViewBindingUtils.findChildViewById<ActionButton>(i, view)
            if (btnChange != null) {
                i = R.id.btnStartJourney
                val btnStartJourney = ViewBindingUtils.findChildViewById<ActionButton>(i, view)
                if (btnStartJourney != null) {
                    i = R.id.daysCountPlaceholder
                    // Shimmer placeholders, here and further down, are required to exist but none
                    // of them is stored in the binding.
                    if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                        i = R.id.errorView
                        val errorView = ViewBindingUtils.findChildViewById<ErrorView>(i, view)
                        if (errorView != null) {
                            i = R.id.firstDisclaimerPlaceholderBottom
                            if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                                i = R.id.firstDisclaimerPlaceholderTop
                                if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                                    i = R.id.firstThumbnailPlaceholder
                                    if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                                        // Both emoji images are only checked for presence; neither
                                        // is passed to the binding.
                                        i = R.id.ivAppleEmoji
                                        if (ViewBindingUtils.findChildViewById<AppCompatImageView>(i, view) != null) {
                                            i = R.id.ivMuscleEmoji
                                            if (ViewBindingUtils.findChildViewById<AppCompatImageView>(i, view) != null) {
                                                // The recommended-journey preview image is kept and
                                                // later passed to the binding constructor.
                                                i = R.id.ivRecommendedJourneyPreview
                                                val ivRecommendedJourneyPreview = ViewBindingUtils.findChildViewById<AppCompatImageView>(i, view)
                                                if (ivRecommendedJourneyPreview != null) {
                                                    i = R.id.journeyPanelLayout
                                                    if (ViewBindingUtils.findChildViewById<ConstraintLayout>(i, view) != null) {
                                                        i = R.id.journeyTitlePlaceholder
                                                        if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                                                            i = R.id.loadedContentGroup
                                                            // Both Group views found here and next are kept in
                                                            // the binding.
                                                            val loadedContentGroup = ViewBindingUtils.findChildViewById<Group>(i, view)
                                                            if (loadedContentGroup != null) {
                                                                i = R.id.loadingPlaceholdersGroup
                                                                val loadingPlaceholdersGroup = ViewBindingUtils.findChildViewById<Group>(i, view)
                                                                if (loadingPlaceholdersGroup != null) {
                                                                    // The root is cast only once every earlier lookup
                                                                    // has passed. A root that is not a ConstraintLayout
                                                                    // throws ClassCastException here, rather than the
                                                                    // missing-view error at the end.
                                                                    val binding = view as ConstraintLayout
                                                                    i = R.id.secondDisclaimerPlaceholderBottom
                                                                    if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                                                                        i = R.id.secondDisclaimerPlaceholderTop
                                                                        if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                                                                            i = R.id.secondThumbnailPlaceholder
                                                                            if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                                                                                i = R.id.tvDaysCount
                                                                                val tvDaysCount = ViewBindingUtils.findChildViewById<AppCompatTextView>(i, view)
                                                                                if (tvDaysCount != null) {
                                                                                    // tvDaysCount, tvJourneyTitle and tvWorkoutsCount
                                                                                    // are kept, while the two disclaimer texts between
                                                                                    // them are only checked for presence.
                                                                                    i = R.id.tvFirstDisclaimer
                                                                                    if (ViewBindingUtils.findChildViewById<AppCompatTextView>(i, view) != null) {
                                                                                        i = R.id.tvJourneyTitle
                                                                                        val tvJourneyTitle = ViewBindingUtils.findChildViewById<AppCompatTextView>(i, view)
                                                                                        if (tvJourneyTitle != null) {
                                                                                            i = R.id.tvSecondDisclaimer
                                                                                            if (ViewBindingUtils.findChildViewById<AppCompatTextView>(i, view) != null) {
                                                                                                i = R.id.tvWorkoutsCount
                                                                                                val tvWorkoutsCount = ViewBindingUtils.findChildViewById<AppCompatTextView>(i, view)
                                                                                                if (tvWorkoutsCount != null) {
                                                                                                    i = R.id.workoutsCountPlaceholder
                                                                                                    if (ViewBindingUtils.findChildViewById<ShimmerLayout>(i, view) != null) {
                                                                                                        // Reached only when the last placeholder is found.
                                                                                                        // The root goes first, followed by the nine kept
                                                                                                        // children.
                                                                                                        return TodayJourneyCompletedFragmentBinding(
                                                                                                            binding,
                                                                                                            btnChange,
                                                                                                            btnStartJourney,
                                                                                                            errorView,
                                                                                                            ivRecommendedJourneyPreview,
                                                                                                            loadedContentGroup,
                                                                                                            loadingPlaceholdersGroup,
                                                                                                            tvDaysCount,
                                                                                                            tvJourneyTitle,
                                                                                                            tvWorkoutsCount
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
        // Every failed check falls through the nesting to here. getResourceName turns the id left
        // in i into its full package:type/entry name; for example, a missing tvJourneyTitle gives
        // a name ending in id/tvJourneyTitle.
        val missingId = view.resources.getResourceName(i)
        // Throwing instead of returning means callers never receive a partly filled binding.
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
