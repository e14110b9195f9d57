/*
 * Resumes owner.loadNutritionHistory by storing the delivered value and re-entering the method
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of NutritionHistoryMiddlewareImpl.loadNutritionHistory.
class LoadNutritionHistoryContinuation(
    val owner: `NutritionHistoryMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        // Whatever this returns, including the suspension marker again, goes back to the
        // ContinuationImpl machinery that called invokeSuspend.
        return owner.loadNutritionHistory(this)
    }
}
