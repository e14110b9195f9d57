/*
 * Always confirms removal of the last dish from the AI summary first. Then, only when the dialog
 * button was clicked, it dispatches a follow-up chosen by where the summary came from.
 */
package app.calorie.editmeal

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

internal class DeleteLastDishFromAiSummaryCoroutine(
    private val editMealActions: EditMealMapper,
    private val editMealState: CalorieTrackerState.Loaded,
) {

    suspend operator fun invoke(dialogButtonClicked: Boolean) {
        editMealActions.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.RemoveLastDishConfirmed(
                dialogButtonClicked,
                false,
            )
        )

        // The source is read from the state captured at construction, not from any state after the
        // confirm above. A scanner source clears all scanned dishes, a food-score source goes
        // back, and any other or null source adds nothing.
        val source = editMealState.searchState.aiSummaryState?.source
        if (dialogButtonClicked) {
            when (source) {
                AiSummarySource.AI_SCANNER -> editMealActions.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.RemoveAllScannedDishes)
                AiSummarySource.FOOD_SCORE -> editMealActions.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.BackToCTClicked)
                else -> Unit
            }
        }
    }
}
