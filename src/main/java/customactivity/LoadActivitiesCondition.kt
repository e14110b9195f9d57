/*
 * A builder block that registers a LoadSideEffect, built from the given side effects, as an
 * unordered handler in the state builder.
 */
package customactivity

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class LoadActivitiesCondition(private val loadSideEffect: CustomActivitySideEffects) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        builder.addUnordered(LoadSideEffect(loadSideEffect))
    }
}
