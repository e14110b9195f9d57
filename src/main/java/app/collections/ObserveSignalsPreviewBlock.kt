/*
 * Adds one handler under the CANCEL policy that calls the sounds middleware's loadSettings. Unlike
 * the audio focus and third-party music blocks, this class takes no kind parameter.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import redux.ReduxAction

/**
 * Follows the signals player's progress while the state holds.
 */
class ObserveSignalsPreviewBlock(
    private val owner: WorkoutSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addHandler(CancelIfNotInStatePolicy.CANCEL, handler { owner.workoutSoundsMiddleware.loadSettings() })
    }

    /**
     * Adapts a suspend lambda into a StateHandler that ignores the state.
     */
    private fun handler(run: suspend () -> Unit) = object : StateHandler<GlobalState> {
        override suspend fun handle(state: GlobalState) = run()
    }
}
