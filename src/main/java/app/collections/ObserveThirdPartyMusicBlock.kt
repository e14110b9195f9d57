/*
 * Registers a single handler on the builder block, under CancelIfNotInStatePolicy.CANCEL, that
 * calls the sounds middleware's saveSettings without reading the state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import redux.ReduxAction

/**
 * Follows whether other apps play music while the state holds. [kind] 0 is the only one registered.
 */
class ObserveThirdPartyMusicBlock(
    private val kind: Int,
    private val owner: WorkoutSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // The registration has the same shape as in the other observe blocks; only the middleware
        // call differs.
        block.addHandler(CancelIfNotInStatePolicy.CANCEL, handler { owner.workoutSoundsMiddleware.saveSettings() })
    }

    /**
     * Builds a new StateHandler object on each call.
     */
    private fun handler(run: suspend () -> Unit) = object : StateHandler<GlobalState> {
        override suspend fun handle(state: GlobalState) = run()
    }
}
