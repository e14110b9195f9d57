/*
 * Keeps the state of a suspended openBandStore call on BraceletsMiddlewareImpl, with a band id and
 * index, and resumes it through invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OpenBandStoreContinuation(
    val middleware: BraceletsMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var bandId: String? = null
    var bandIndex: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspending function that it is being resumed
        label = label or Int.MIN_VALUE
        // Both explicit arguments are null on re-entry, and this object is passed as the
        // continuation.
        return middleware.openBandStore(null, null, this)
    }
}
