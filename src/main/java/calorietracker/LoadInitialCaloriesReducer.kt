/*
 * Registers one handler that passes the tracker state slice to the tracker middleware's diary
 * load.
 */
package calorietracker

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import redux.ReduxAction

internal class LoadInitialCaloriesReducer(
    @JvmField val store: CalorieTrackerStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    /**
     * The slice is read from the state given to the handler when it runs, not captured when the
     * block is built.
     */
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // Loads the diary once, while the tracker state is still Initial.
        block.addUnordered { state: GlobalState -> store.calorieTrackerMiddleware.loadDiary(state.calorieTrackerState) }
    }
}
