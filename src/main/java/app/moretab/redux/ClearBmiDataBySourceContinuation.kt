/*
 * Resumes owner.clearBmiDataBySource after it has suspended, re-entering the method with this
 * object so that it can continue from its recorded label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of BmiDataMiddlewareImpl.clearBmiDataBySource.
class ClearBmiDataBySourceContinuation(
    val owner: `BmiDataMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        // The call below does not pass the delivered value, so the owner can only read it from
        // this field.
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return owner.clearBmiDataBySource(null, this@ClearBmiDataBySourceContinuation)
    }
}
