package redux

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder

/**
 * A part of the global store's behaviour: [install] adds its side effects to the block that is
 * active in every GlobalState, and [configure] may define extra conditional states on the spec
 * builder. Both do nothing unless overridden.
 */
interface Middleware {

    /** Adds this part's side effects to [sideEffectsScope] and hands the same block back. */
    fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope

    /** Defines this part's conditional states on the store's spec builder. */
    fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // No conditional states by default.
    }
}
