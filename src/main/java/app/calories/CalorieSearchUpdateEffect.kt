package app.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import com.jalvivo.obvibex.reduxcore.calories.shouldShowAiCalorieTracker
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class CalorieSearchUpdateEffect<InputState : GlobalState>(
    private val store: CalorieTrackerStore,
) : StateHandler<InputState> {
    /**
     * Calls updateFendaDex with focus and AI flag resolved from one snapshot. Focus comes
     * first, then the flag.
     */
    override suspend fun handle(oldState: InputState) {
        store.calorieTrackerMiddleware.updateFendaDex(oldState.resolveFendaDexState(), oldState.shouldShowAiCalorieTracker())
    }
}
