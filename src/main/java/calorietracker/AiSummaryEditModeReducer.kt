package calorietracker

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import redux.ReduxAction

internal class AiSummaryEditModeReducer(
    @JvmField val store: CalorieTrackerStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // Entered while a dish of the AI summary is being edited.
        // Nothing in the store's middlewares answers this state yet, so no handler is added.
    }
}
