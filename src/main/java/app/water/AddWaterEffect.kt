package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class AddWaterEffect<InputState, S, A>(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<InputState, S, A> where A : BriroRaAction.AddWater {

    /**
     * Passes the tracker state given as stateBefore, along with the action's date and volume.
     */
    override suspend fun reduce(action: A, stateBefore: InputState) {
        (stateBefore as GlobalState)
        middleware.middleware.addWater(
            date = action.date,
            volume = action.volume,
            currentState = stateBefore.briroRaState,
        )
    }
}
