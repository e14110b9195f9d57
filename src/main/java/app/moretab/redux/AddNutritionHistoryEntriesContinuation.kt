/*
 * Keeps the suspended state of owner.addNutritionHistoryEntries. On resumption it records the
 * delivered value and re-enters that method with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moretab.redux

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of NutritionHistoryMiddlewareImpl.addNutritionHistoryEntries.
class AddNutritionHistoryEntriesContinuation(
    val owner: `NutritionHistoryMiddlewareImpl`,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * A list slot that survives the suspension; its element type is unchecked, and it starts null.
     */
    var entries: ArrayList<*>? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return owner.addNutritionHistoryEntries(null, null, null, this)
    }
}
