/*
 * When invoked on an in-state builder block, registers a StressDataEffect built with the owning
 * BandConsentFeature through addUnordered.
 */
package app.effects2

import app.miberio.dsl.InStateBuilderBlock
import app.chat.factory.GlobalState
import redux.ReduxAction

class InStateWithConditionHandler(
    private val owner: BandConsentFeature
) : ((InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit) {
    override fun invoke(inStateWithCondition: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = inStateWithCondition.run {
        // A new StressDataEffect is created on every invocation.
        addUnordered(StressDataEffect(owner))
    }
}
