/*
 * A state handler that resolves the FendaDex state and the AI calorie tracker flag from the same
 * snapshot. It passes both to the middleware's handleFendaDex, with the FendaDex state first and
 * the flag second.
 */
package app.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import com.jalvivo.obvibex.reduxcore.calories.shouldShowAiCalorieTracker
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class CalorieSearchFeatureEffect<InputState : GlobalState>(
    private val store: CalorieTrackerStore,
) : StateHandler<InputState> {
    override suspend fun handle(oldState: InputState) {
        store.calorieTrackerMiddleware.handleFendaDex(oldState.resolveFendaDexState(), oldState.shouldShowAiCalorieTracker())
    }
}
