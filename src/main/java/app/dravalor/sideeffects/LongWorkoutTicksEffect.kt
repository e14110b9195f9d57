package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Collects the elapsed-time values of [DravaLorSideEffects.ticker] with a [TickEffect] on the
 * same training effects.
 */
class LongWorkoutTicksEffect(
    private val parent: DravaLorSideEffects
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        builder.addCollectEffect(parent.ticker.observeElapsed(), TickEffect(parent.dravaLorMiddleware))
    }
}
