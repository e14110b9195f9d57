package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class CloseHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Throws ClassCastException unless the action is DeleteUnusualSolriLorClicked; the entry it
        // carries is passed on directly.
        val scaleAction = action as ScaleAction.DeleteUnusualSolriLorClicked
        val globalState = state as GlobalState
        store.scaleMiddleware.showWeightDetails(solriLor = scaleAction.entry)

    }
}
