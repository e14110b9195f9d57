package carbsgoal

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import redux.ReduxAction

internal class CarbsGoalReducer(
    @JvmField val selector: Int,
    @JvmField val store: CalorieTrackerStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // Entered while the carbs eaten stay within the goal.
        // Nothing in the store's middlewares answers this state yet, so no handler is added.
    }
}
