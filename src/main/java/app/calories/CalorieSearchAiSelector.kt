/*
 * This selector is true only when the calorie tracker state is Loaded and its search's AI summary
 * state is visible. A state of another type, or a missing search or summary, gives false.
 */
package app.calories

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

val CalorieSearchAiSelector: (GlobalState) -> Boolean =
    { globalState ->
        (globalState.calorieTrackerState as? CalorieTrackerState.Loaded)
            ?.searchState
            ?.aiSummaryState
            ?.isVisible == true
    }
