/*
 * Holds the paused state of setSedentaryReminderPopUpShown so that call can be resumed;
 * invokeSuspend records the outcome, flags the label and re-enters the method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.bracelets.middleware

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetSedentaryReminderContinuation(
    val middleware: BandDataStoreMiddlewareImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the call as a resumption of this continuation
        this.label = this.label or Int.MIN_VALUE
        // Only this continuation is passed, and the method's return value, possibly a suspension
        // marker, is handed straight back.
        return middleware.setSedentaryReminderPopUpShown(this)
    }
}
