/*
 * Supplies a BraceletsStateAccessor on the given store, with a selector that picks cbtState from
 * the global state.
 */
package cbt

import app.providers3.CbtState
import bracelet.state.BraceletsStateAccessor
import app.chat.factory.GlobalStateMachine

object CbtStateModule {

    fun provideCbtStateAccessor(
        store: GlobalStateMachine
    ): BraceletsStateAccessor<CbtState> = BraceletsStateAccessor(store) {
        it.cbtState
    }
}
