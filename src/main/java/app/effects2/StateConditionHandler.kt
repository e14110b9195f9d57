/*
 * Internal builder step: when invoked on a builder block, it registers one ConnectBandEffect built
 * around the given ConnectEffects through the block's addUnordered call.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import kotlin.Unit

internal class StateConditionHandler(
    val effects: ConnectEffects
) : Function1<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>, Unit> {
    override operator fun invoke(scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        scope.addUnordered(ConnectEffects.ConnectBandEffect<GlobalState>(effects))
    }
}
