/*
 * Models the macro edit screen as either empty or loaded. The loaded form carries the goals for
 * each nutrient plus one ActionFlow per user event, each typed by the value that event passes
 * along.
 */
package app.calorie.macros3

import actions.ActionFlow

sealed interface MacrosEditState {

    data object EmptyState : MacrosEditState {
        /**
         * Overridden so that logs show "Empty" rather than the data object's default name.
         */
        override fun toString(): String {
            return "Empty"
        }
    }

    data class LoadedState(
        val saveClicked: ActionFlow<suspend (MacrosResult) -> Unit>,
        val discardChangesRequested: ActionFlow<suspend (Int) -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val carbs: NutrientInfo,
        val fat: NutrientInfo,
        val protein: NutrientInfo,
        val discardChangesConfirmed: ActionFlow<suspend () -> Unit>,
        val discardChangesCancelled: ActionFlow<suspend () -> Unit>,
    ) : MacrosEditState

    /**
     * goalPercent comes from the stored macros goal, and onePercent is a calculated macro amount
     * divided by a fixed share, as ViewStateFunction computes it.
     */
    data class NutrientInfo(val goalPercent: Int, val onePercent: Double)

    data class MacrosResult(val carbs: Int, val fat: Int, val protein: Int)
}
