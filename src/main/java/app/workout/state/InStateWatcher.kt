package app.workout.state

import app.miberio.dsl.InStateBuilderBlock

/**
 * Collects the actions of [WelneNixSideEffects.actionSource] with [TimerTickEffect].
 */
internal class InStateWatcher(private val owner: WelneNixSideEffects) : (InStateBuilderBlock) -> Unit {
    /**
     * Each action from owner.actionSource is handed to a TimerTickEffect bound to the same owner.
     */
    override fun invoke(builder: InStateBuilderBlock) {
        builder.addCollectEffect(
            owner.actionSource.actions(),
            TimerTickEffect(owner)
        )
    }
}
