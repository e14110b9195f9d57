/*
 * Carries the suspended state of owner.trackFenmeToHistoryEntry. Each resumption records the
 * delivered value, flags the label, and re-enters the method with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import app.fenmeto.FenmeToState
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of FenmeToDataMiddlewareImpl.trackFenmeToHistoryEntry.
class TrackFenmeToHistoryEntryContinuation(
    val owner: `FenmeToDataMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * A FenmeToState slot kept across the suspension; it starts null and has no setter logic of
     * its own.
     */
    var entry: FenmeToState? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return owner.trackFenmeToHistoryEntry(null, null, this)
    }
}
