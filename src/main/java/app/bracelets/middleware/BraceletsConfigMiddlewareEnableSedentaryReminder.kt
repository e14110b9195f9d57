/*
 * Holds the paused state of one enableSedentaryReminder call on BraceletsConfigMiddlewareImpl.
 * When resumed, invokeSuspend stores the incoming result and calls that method again, passing this
 * object as continuationData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
  f = "BraceletsConfigMiddlewareImpl.kt",
  l = [145, 146],
  m = "enableSedentaryReminder",
  c = "com.jalvivo.obvibex.bracelets.redux.middleware.BraceletsConfigMiddlewareImpl"
)
class BraceletsConfigMiddlewareEnableSedentaryReminder (
    val middleware: BraceletsConfigMiddlewareImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    /**
     * These fields keep values across the pause and start at false and zero.
     */
    var enabled: Boolean = false
    var hour: Int = 0
    var minute: Int = 0
    var interval: Int = 0

    var result: Any? = null
    var resultFlags: Int = 0

    public override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data
        // Int.MIN_VALUE has only the sign bit set, so this turns that bit on and leaves the lower
        // bits as they were.
        resultFlags = resultFlags or Int.MIN_VALUE
        return middleware.enableSedentaryReminder(
            enabled = false,
            hour = 0,
            minute = 0,
            interval = 0,
            continuationData = this,
        )
    }
}
