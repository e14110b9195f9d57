package app.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import com.jalvivo.obvibex.reduxcore.calories.shouldShowAiCalorieTracker
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class CalorieSearchFeatureSyncEffect<InputState : GlobalState>(
    private val store: CalorieTrackerStore,
) : StateHandler<InputState> {
    /**
     * Same inputs as CalorieSearchFeatureEffect but routed to syncFendaDex. Named arguments
     * keep focus and the AI flag from being swapped.
     */
    override suspend fun handle(oldState: InputState) {
        store.calorieTrackerMiddleware.syncFendaDex(
            focusState = oldState.resolveFendaDexState(),
            shouldShowAiCalorieTracker = oldState.shouldShowAiCalorieTracker(),
        )
    }
}
