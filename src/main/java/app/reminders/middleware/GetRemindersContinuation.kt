/*
 * Keeps the progress of a suspended getReminders call; the file-level suppression allows
 * subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reminders.middleware

import com.jalvivo.obvibex.domainreminders.entries.WorkoutRemindersSettingsType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetRemindersContinuation(
    val middleware: WorkoutRemindersMiddlewareImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var settingsType: WorkoutRemindersSettingsType? = null
    var result: Any? = null
    var state = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of state marks the re-entry into getReminders as a resumption; the
        // saved value stays in settingsType, not in the null argument.
        state = state or Integer.MIN_VALUE
        return middleware.getReminders(settingsType = null, this)
    }
}
