/*
 * Wires a collect effect into the in-state builder. The charge-status flow from the owner's data
 * middleware is paired with a new ChargeStatusEffect handler from the same owner.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class InStateWithUpdateFunction(
    val owner: BraceletSideEffects
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(p1: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        val middleware = owner.braceletsDataMiddleware
        p1.addCollectEffect(
            flow = middleware.observeChargeStatus(),
            handler = owner.ChargeStatusEffect()
        )
    }
}
