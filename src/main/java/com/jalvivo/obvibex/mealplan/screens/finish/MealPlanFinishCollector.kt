package com.jalvivo.obvibex.mealplan.screens.finish

import com.jalvivo.obvibex.mealplan.screens.home.HomeMealPlanState
import com.jalvivo.workoutme.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] to handle the state from [MealPlanSharedStateViewModel] in [FinishMealPlanFragment]
 */
class MealPlanFinishCollector(
    private val fragment: FinishMealPlanFragment,
) : FlowCollector<HomeMealPlanState> {

    /**
     * Runs only while the fragment's view exists, so reading the binding and context here is
     * valid.
     */
    override suspend fun emit(value: HomeMealPlanState) {
        when (value) {
            // Show a generic error when repeating the finished plan failed
            is HomeMealPlanState.RepeatingFinishedMealPlanFailed -> {
                // A failed repeat shows a short message and leaves the screen unchanged, so the
                // user can try either option again.
                Snackbar.make(
                    fragment.binding.root,
                    fragment.requireContext().getString(
                        R.string.update_failed_unknown,
                    ),
                    Snackbar.LENGTH_SHORT,
                ).show()
            }
            else -> {
                // The view does not react to any other state
            }
        }
    }
}
