/*
 * Given a store, this returns a block that adds a CalorieSearchFeatureEffect bound to that store
 * to the builder as an unordered handler.
 */
package app.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore

internal val calorieSearchMessageHandler = { store: CalorieTrackerStore ->
    { inStateBuilderBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> ->
        inStateBuilderBlock.addUnordered(CalorieSearchFeatureEffect<GlobalState>(store))
    }
}
