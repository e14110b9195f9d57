package app.mealplan3

import app.calorietracker.domain.CalorieTrackerEntry
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

/**
 * Today's calorie tracker history entries, or null while the tracker is not loaded; a change of
 * this value reruns the logged meal plan entries.
 */
internal object CalorieTrackerHistoryUpdated : (GlobalState) -> List<CalorieTrackerEntry.Dish>? {
    override fun invoke(state: GlobalState): List<CalorieTrackerEntry.Dish>? =
        (state.calorieTrackerState as? CalorieTrackerState.Loaded)?.todayHistoryEntries
}
