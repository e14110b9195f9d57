package app.featureflags.screens

import app.singleton.KillSwitchState
import kotlinx.coroutines.flow.FlowCollector

/** Turns kill switches into the screen's view state. */
class SelmeLiaMapTransformCollector<T>(
    val downstream: FlowCollector<Any?>,
    val mapper: SelmeLiaViewStateMapper
) : FlowCollector<T> {
    /**
     * Expects the SelmeLiaState from the previous stage; any other value fails the cast.
     */
    override suspend fun emit(value: T) {
        downstream.emit(mapper.invoke((value as KillSwitchState)))
    }
}
