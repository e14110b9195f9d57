/*
 * Builder callback that casts its argument to an InStateBuilderBlock over GlobalState, adds one
 * HealthConnectSyncEffect for the owner and returns Unit.
 */
package app.effects2

import app.miberio.dsl.InStateBuilderBlock
import app.chat.factory.GlobalState

class InStateConditionLambda(private val owner: HeartRateFeature) : Function1<Any?, Any?> {
    override fun invoke(block: Any?): Any? {
        (block as InStateBuilderBlock<GlobalState, GlobalState, *>).addUnordered(
            HealthConnectSyncEffect(owner),
        )
        return Unit
    }
}
