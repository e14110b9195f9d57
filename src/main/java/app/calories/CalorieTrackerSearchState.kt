package app.calories

import app.calorietracker.domain.CalorieTrackerDishPortion
import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState

/**
 * Every field defaults to null or an empty map, so the no-argument instance has no meal type,
 * results or search state.
 */
data class CalorieTrackerSearchState(
    val mealType: CalorieTrackerMealType? = null,
    val recent: List<CalorieTrackerDishPortion>? = null,
    val suggestions: Map<CalorieTrackerMealType, List<Int>> = emptyMap(),
    val aiSearchState: AiSearchState? = null,
    val aiSummaryState: AiSummaryState? = null,
    val manualSearchState: ManualSearchState? = null,
) {
    /** The manual search under the name the calorie tracker effects read it by. */
    val manualSearch: ManualSearchState? get() = manualSearchState
    /** The AI scanner's search under the name BraleRoActionHandler reads it by. */
    val braleRoState: AiSearchState? get() = aiSearchState
}
