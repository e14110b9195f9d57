/*
 * Given a store, this returns a block that adds a CalorieSearchStoreEffect built from that store
 * to the builder. The effect is added as an unordered handler.
 */
package app.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import effects.CalorieSearchStoreEffect

internal val calorieSearchMessageLambda = { store: CalorieTrackerStore ->
    { inStateBuilderBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> ->
        inStateBuilderBlock.addUnordered(
            CalorieSearchStoreEffect(store),
        )
    }
}
