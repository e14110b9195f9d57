/*
 * Given a store, this returns a block that adds a CalorieSearchAiEffect bound to that store to the
 * builder as an unordered handler.
 */
package app.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore

internal val calorieSearchSyncLambda = { store: CalorieTrackerStore ->
    { inStateBuilderBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> ->
        inStateBuilderBlock.addUnordered(CalorieSearchAiEffect<GlobalState>(store))
    }
}
