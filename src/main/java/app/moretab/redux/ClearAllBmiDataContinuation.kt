/*
 * Resumes owner.clearAllBmiData by saving the delivered value and calling the method again with
 * this object as its only argument. The suppression lets the class extend ContinuationImpl, which
 * is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of BmiDataMiddlewareImpl.clearAllBmiData.
class ClearAllBmiDataContinuation(
    val owner: `BmiDataMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return owner.clearAllBmiData(this@ClearAllBmiDataContinuation)
    }
}
