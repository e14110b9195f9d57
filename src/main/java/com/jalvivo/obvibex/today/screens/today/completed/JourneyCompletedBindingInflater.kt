/*
 * Inflates the today_journey_completed_fragment layout into a
 * TodayJourneyCompletedFragmentBinding, working as a function object of inflater, optional parent
 * and attach flag. The root is inflated detached and added to the parent only on request. Each
 * child ID is then looked up in turn, and the first one absent aborts with a NullPointerException
 * that names its resource. Only part of the views found is handed to the binding, together with
 * the root cast to ConstraintLayout.
 */
package com.jalvivo.obvibex.today.screens.today.completed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.common.views.ErrorView
import com.jalvivo.obvibex.today.databinding.TodayJourneyCompletedFragmentBinding
import com.jalvivo.workoutme.R
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * This singleton implements the three-argument function type, so it can be passed as a value
 * wherever a function of that type producing this binding is expected.
 */
object JourneyCompletedBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> TodayJourneyCompletedFragmentBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): TodayJourneyCompletedFragmentBinding {
        // Passing the parent with attachToRoot false lets the inflater create layout params suited
        // to the parent without adding the view to it. With a null parent no such params are made,
        // and the actual add happens below only when requested.
        val view = layoutInflater.inflate(R.layout.today_journey_completed_fragment, parent, false)

        if (attachToParent) {
            // The !! makes a call with attachToParent true and a null parent throw before any
            // lookup runs.
            parent!!.addView(view)
        }

        // Views not kept in the binding are only checked for presence.
        val actionButtonsGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.actionButtonsGuideline)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.actionButtonsGuideline))
        // Lookups run in alphabetical ID order, so when several views are missing the exception
        // names the first one in that order. For example, if both errorView and tvDaysCount are
        // absent, the message names errorView.
        val btnChange = ViewBindings.findChildViewById<ActionButton>(view, R.id.btnChange)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnChange))
        val btnStartJourney = ViewBindings.findChildViewById<ActionButton>(view, R.id.btnStartJourney)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnStartJourney))
        // A view that is checked but not kept still makes inflation fail if the layout lacks it,
        // so removing such a view from the layout requires removing its lookup here as well.
        val daysCountPlaceholder = ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.daysCountPlaceholder)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.daysCountPlaceholder))
        val errorView = ViewBindings.findChildViewById<ErrorView>(view, R.id.errorView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.errorView))
        val firstDisclaimerPlaceholderBottom =
            ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.firstDisclaimerPlaceholderBottom)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.firstDisclaimerPlaceholderBottom))
        val firstDisclaimerPlaceholderTop =
            ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.firstDisclaimerPlaceholderTop)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.firstDisclaimerPlaceholderTop))
        val firstThumbnailPlaceholder =
            ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.firstThumbnailPlaceholder)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.firstThumbnailPlaceholder))
        val ivAppleEmoji = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivAppleEmoji)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivAppleEmoji))
        val ivMuscleEmoji = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivMuscleEmoji)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivMuscleEmoji))
        val ivRecommendedJourneyPreview =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivRecommendedJourneyPreview)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivRecommendedJourneyPreview))
        val journeyPanelLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.journeyPanelLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.journeyPanelLayout))
        val journeyTitlePlaceholder =
            ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.journeyTitlePlaceholder)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.journeyTitlePlaceholder))
        // Both groups are kept in the binding, unlike the individual ShimmerLayout placeholders
        // checked around them.
        val loadedContentGroup = ViewBindings.findChildViewById<Group>(view, R.id.loadedContentGroup)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loadedContentGroup))
        val loadingPlaceholdersGroup = ViewBindings.findChildViewById<Group>(view, R.id.loadingPlaceholdersGroup)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loadingPlaceholdersGroup))
        val secondDisclaimerPlaceholderBottom =
            ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.secondDisclaimerPlaceholderBottom)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.secondDisclaimerPlaceholderBottom))
        val secondDisclaimerPlaceholderTop =
            ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.secondDisclaimerPlaceholderTop)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.secondDisclaimerPlaceholderTop))
        val secondThumbnailPlaceholder =
            ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.secondThumbnailPlaceholder)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.secondThumbnailPlaceholder))
        // Of the text views, only tvDaysCount, tvJourneyTitle and tvWorkoutsCount reach the
        // binding; the two disclaimer texts are only checked.
        val tvDaysCount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDaysCount)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDaysCount))
        val tvFirstDisclaimer = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvFirstDisclaimer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvFirstDisclaimer))
        val tvJourneyTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvJourneyTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvJourneyTitle))
        val tvSecondDisclaimer = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSecondDisclaimer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSecondDisclaimer))
        val tvWorkoutsCount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvWorkoutsCount)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvWorkoutsCount))
        val workoutsCountPlaceholder = ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.workoutsCountPlaceholder)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.workoutsCountPlaceholder))

        // The arguments are positional, so their order, root first and then the nine kept views
        // alphabetically, must match the binding's constructor. The cast throws ClassCastException
        // if the layout root is not a ConstraintLayout.
        return TodayJourneyCompletedFragmentBinding(
            view as ConstraintLayout,
            btnChange,
            btnStartJourney,
            errorView,
            ivRecommendedJourneyPreview,
            loadedContentGroup,
            loadingPlaceholdersGroup,
            tvDaysCount,
            tvJourneyTitle,
            tvWorkoutsCount,
        )
    }

}
