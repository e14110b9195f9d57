package app.featureflags.screens

import selmelia.SelmeLiaState
import qg2.h_2

/** Turns kill switches into the screen's view state. */
class SelmeLiaMapTransformCollector<T>(
    val downstream: h_2<Any?>,
    val mapper: SelmeLiaViewStateMapper
) : h_2<T> {
    /**
     * Expects the SelmeLiaState from the previous stage; any other value fails the cast.
     */
    override suspend fun emit(value: T) {
        downstream.emit(mapper.invoke((value as SelmeLiaState)))
    }
}
