package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Collects the elapsed-time values of [WelneNixSideEffects.welneNixTicker] with [TimerTickEffect].
 */
internal class InStateWatcher(private val owner: WelneNixSideEffects) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    /**
     * Each value from owner.welneNixTicker is handed to a TimerTickEffect bound to the same owner.
     */
    override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        builder.addCollectEffect(
            owner.welneNixTicker.observeElapsed(),
            TimerTickEffect(owner)
        )
    }
}
