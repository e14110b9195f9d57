/*
 * Resumes owner.refreshAggregatedFenmeToData after a suspension. It stores the delivered value and
 * a flagged label, then calls the method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of FenmeToDataMiddlewareImpl.refreshAggregatedFenmeToData.
class RefreshAggregatedFenmeToDataContinuation(
    val owner: `FenmeToDataMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // For example, label 0 becomes exactly Int.MIN_VALUE, because or-ing with it sets only the
        // sign bit.
        this.label = label or Int.MIN_VALUE
        return owner.refreshAggregatedFenmeToData(null, null, null, this@RefreshAggregatedFenmeToDataContinuation)
    }
}
