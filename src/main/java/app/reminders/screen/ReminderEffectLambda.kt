/*
 * Acts as a one-argument function with three branches picked by kind. Kind 0 launches
 * RemindersToggleCoroutine with the state and the Boolean argument. Kind 1 adds an
 * AttachmentObserver to the owner's lifecycle and returns an ObserverDisposer holding owner,
 * observer and controller. Any other kind writes a string preference and returns null.
 */
package app.reminders.screen

import androidx.lifecycle.LifecycleOwner
import app.attachments.AttachmentObserver
import app.attachments.ObserverDisposer
import app.controllers.ObservedController
import app.preferences.PreferencesEditor
import app.reminders.storage.ReminderPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderEffectLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (first as CoroutineScope).launch(block = RemindersToggleCoroutine(second as RemindersViewState, p1 as Boolean))
            Unit
        }
        1 -> {
            val owner = first as LifecycleOwner
            val controller = second as ObservedController
            val observer = AttachmentObserver(controller)
            owner.lifecycle.addObserver(observer)
            ObserverDisposer(owner, observer, controller)
        }
        else -> {
            val preferences = first as ReminderPreferences
            val value = second as String
            val editor = p1 as PreferencesEditor
            // The value is stored under valueKey first, and then applyValue receives the same
            // editor and value.
            editor.set(ReminderPreferences.valueKey, value)
            preferences.applyValue(editor, value)
            null
        }
    }
}
