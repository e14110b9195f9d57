package cbt

import accessor.BraceletsStateAccessor
import app.chat.factory.GlobalStateMachine

object CbtStateModule {

    /**
     * Builds an accessor that reads only the cbtState slice of the global store.
     */
    fun provideCbtStateAccessor(
        store: GlobalStateMachine
    ): BraceletsStateAccessor = BraceletsStateAccessor(store) {
        it.cbtState
    }
}
