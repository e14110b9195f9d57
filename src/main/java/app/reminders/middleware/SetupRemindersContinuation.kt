/*
 * Keeps the progress of a suspended setupReminders call; invokeSuspend stores the resume result,
 * sets the sign bit of state to mark a resumption, and re-enters setupReminders with itself and a
 * null scheduler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reminders.middleware

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SetupRemindersContinuation(
    val middleware: WorkoutRemindersMiddlewareImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Integer.MIN_VALUE
        return middleware.setupReminders(scheduler = null, this)
    }
}
