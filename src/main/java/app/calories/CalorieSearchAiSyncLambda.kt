/*
 * This curried builder takes a store and returns a block. The block adds a
 * CalorieSearchAiStateEffect bound to that store to the builder as an unordered handler.
 */
package app.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import effects.CalorieSearchAiStateEffect

internal val calorieSearchAiSyncLambda = { store: CalorieTrackerStore ->
    { inStateBuilderBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> ->
        inStateBuilderBlock.addUnordered(CalorieSearchAiStateEffect(store))
    }
}
