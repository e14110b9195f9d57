package com.jalvivo.obvibex.onboarding.sections.bmi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvivo.workoutme.R
import databinding.CalculatingBmiFragmentBinding
import ox0.g

typealias CalculatingBmiInflater = (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
) -> CalculatingBmiFragmentBinding

/**
 * Checks every required view id in layout order and throws naming the first one that is missing.
 */
internal val CalculatingBmiInflater: CalculatingBmiInflater = inflate@{ inflater, parent, attach ->
    val view = inflater.inflate(R.layout.calculating_bmi_fragment, parent, false)
    if (attach) {
        // Callers passing attach = true must supply a non-null parent, otherwise this throws.
        parent!!.addView(view)
    }
    // The root must be a ConstraintLayout; any other root throws ClassCastException before any id
    // is checked.
    val layout = view as ConstraintLayout
    // Holds the id of the view currently being looked up, reported if it is missing
    var id = R.id.iconGuidelineEnd
    // Guidelines, the "Loading" texts and tvCreatingPlan are checked only for presence and are not
    // kept in the binding.
    if (g.L(R.id.iconGuidelineEnd, view) != null) {
        id = R.id.iconGuidelineStart
        if (g.L(R.id.iconGuidelineStart, view) != null) {
            id = R.id.loader
            val loader = g.L(R.id.loader, view) as ProgressBar?
            if (loader != null) {
                id = R.id.tvAdaptingPlanLoaded
                val tvAdaptingPlanLoaded = g.L(R.id.tvAdaptingPlanLoaded, view) as TextView?
                if (tvAdaptingPlanLoaded != null) {
                    id = R.id.tvAdaptingPlanLoading
                    if (g.L(R.id.tvAdaptingPlanLoading, view) != null) {
                        id = R.id.tvAnalyzingProfileLoaded
                        val tvAnalyzingProfileLoaded = g.L(R.id.tvAnalyzingProfileLoaded, view) as TextView?
                        if (tvAnalyzingProfileLoaded != null) {
                            id = R.id.tvAnalyzingProfileLoading
                            if (g.L(R.id.tvAnalyzingProfileLoading, view) != null) {
                                id = R.id.tvCreatingPlan
                                if (g.L(R.id.tvCreatingPlan, view) != null) {
                                    id = R.id.tvEstimatingAgeLoaded
                                    val tvEstimatingAgeLoaded = g.L(R.id.tvEstimatingAgeLoaded, view) as TextView?
                                    if (tvEstimatingAgeLoaded != null) {
                                        id = R.id.tvEstimatingAgeLoading
                                        if (g.L(R.id.tvEstimatingAgeLoading, view) != null) {
                                            id = R.id.tvProgress
                                            val tvProgress = g.L(R.id.tvProgress, view) as TextView?
                                            if (tvProgress != null) {
                                                id = R.id.tvSelectingSuitableLoaded
                                                val tvSelectingSuitableLoaded =
                                                    g.L(R.id.tvSelectingSuitableLoaded, view) as TextView?
                                                if (tvSelectingSuitableLoaded != null) {
                                                    id = R.id.tvSelectingSuitableLoading
                                                    if (g.L(R.id.tvSelectingSuitableLoading, view) != null) {
                                                        // The root layout fills both of the first two
                                                        // constructor arguments.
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
    // At this point id is the first lookup that returned null, because each check assigns id
    // before looking it up.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
