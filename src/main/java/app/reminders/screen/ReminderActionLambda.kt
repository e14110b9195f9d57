/*
 * Acts as a zero-argument function: kind 0 launches WorkoutRemindersBackCoroutine for the state in
 * the scope and returns Unit, and any other kind returns whether first equals second's j.value.
 */
package app.reminders.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sh.calvin.reorderable.a_2

class ReminderActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (first as CoroutineScope).launch(block = WorkoutRemindersBackCoroutine(second as RemindersViewState))
            Unit
        }
        else -> first == (second as a_2).j.value
    }
}
