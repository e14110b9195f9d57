/*
 * Builder callback that creates a ComplaintDeleteConfirmationEffect, sets its target to the owner
 * before adding it, and adds it to the given InStateBuilderBlock. The argument must be an
 * InStateBuilderBlock, or the cast throws.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

class StateConditionLambda(private val owner: BandDataSyncFeature) : Function1<Any?, Any?> {
    override fun invoke(block: Any?): Any? {
        (block as InStateBuilderBlock<GlobalState, GlobalState, *>).addUnordered(
            ComplaintDeleteConfirmationEffect().apply {
                target = owner
            }
        )
        return Unit
    }
}
