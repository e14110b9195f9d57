/*
 * Resumes owner.clearAllBmiDataForDate after a suspension. It stores the delivered value, marks
 * the label, and calls the method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of BmiDataMiddlewareImpl.clearAllBmiDataForDate.
class ClearAllBmiDataForDateContinuation(
    val owner: `BmiDataMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Sets the sign bit and keeps the step number; for example, label 1 becomes 1 or
        // Int.MIN_VALUE = -2147483647.
        this.label = label or Int.MIN_VALUE
        return owner.clearAllBmiDataForDate(null, this@ClearAllBmiDataForDateContinuation)
    }
}
