/*
 * A flow claims a slot with tryAllocate and, on release, gets continuations to resume.
 */
package flow.internal

import kotlin.coroutines.Continuation

abstract class AbstractSharedFlowSlot<F> {
    abstract fun tryAllocate(flow: AbstractSharedFlow<*>): Boolean
    abstract fun takeContinuations(flow: AbstractSharedFlow<*>): Array<Continuation<Unit>?>
}
