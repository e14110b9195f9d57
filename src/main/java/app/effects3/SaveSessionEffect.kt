/*
 * Reacts to ScaleDataAction.ResetScaleWithHistoryDataClean by asking the owner's scaleMiddleware
 * to load scale profiles, passing nothing from the action or the state.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleDataAction

@JvmInline
value class SaveSessionEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        // Any other action type fails this cast with ClassCastException.
        val action = p1 as ScaleDataAction.ResetScaleWithHistoryDataClean
        val state = p2 as GlobalState
        owner.scaleMiddleware.loadScaleProfiles()
    }
}
