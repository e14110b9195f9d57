package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

class InStateWithUpdateFunction(
    val owner: BraceletSideEffects
) : (InStateBuilderBlock<GlobalState, Any>) -> Unit {
    override fun invoke(p1: InStateBuilderBlock<GlobalState, Any>) {
        val middleware = owner.deviceMiddleware
        // Each charge status emission from the device middleware is handled by a
        // ChargeStatusEffect bound to this owner.
        p1.addCollectEffect(
            flow = middleware.chargeStatusFlow(),
            handler = BraceletSideEffects.ChargeStatusEffect(
                owner
            )
        )
    }
}
