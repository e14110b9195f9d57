package calorietracker

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import redux.ReduxAction

internal class AiFeatureAvailableReducer(
    @JvmField val selector: Int,
    @JvmField val store: CalorieTrackerStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // Entered once the AI calorie tracker feature is enabled.
        // Nothing in the store's middlewares answers this state yet, so no handler is added.
    }
}
