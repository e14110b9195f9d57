package calorietracker

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.EditMealType

internal class AiSummaryEditModePredicate(@JvmField val selector: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        // True while the dish open for editing is one of the AI summary.
        val tracker = state.calorieTrackerState as? CalorieTrackerState.Loaded ?: return false
        return tracker.editMealState?.editMealType == EditMealType.EDIT_AI_SUMMARY_DISH
    }
}
