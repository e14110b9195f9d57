/*
 * Side effect for AddWater: hands the action's date and volume, with the tracker state, to the
 * middleware.
 */
package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class AddWaterEffect(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<BriroRaAction.AddWater, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BriroRaAction.AddWater, stateBefore: GlobalState) {
        // Reaches the BriroRaMiddleware through the BriroRaStoreEffects wrapper.
        middleware.middleware.addWater(
            date = action.date,
            volume = action.volume,
            currentState = stateBefore.briroRaState,
        )
    }
}
