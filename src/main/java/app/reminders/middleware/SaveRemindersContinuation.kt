/*
 * Keeps the progress of a suspended saveReminders call, with fields for its four saved arguments
 * plus the resume result and state; the file-level suppression allows subclassing the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reminders.middleware

import app.dagger.factories.WorkoutState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveRemindersContinuation(
    val middleware: WorkoutRemindersMiddlewareImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var settings: LifecycleState? = null
    var scheduler: WorkoutState? = null
    var reminders: Map<*, *>? = null
    var navigationSource: RemindersNavigationSource? = null
    var result: Any? = null
    var state = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the re-entry below as a resumption; the four nulls passed do not
        // replace the saved fields.
        state = state or Integer.MIN_VALUE
        return middleware.saveReminders(
            settings = null,
            scheduler = null,
            reminders = null,
            navigationSource = null,
            this
        )
    }
}
