/*
 * Reminders start as Initial, then become Loaded with whether the user disabled them.
 */
package app.reminders.state

sealed class RemindersAllState {
    data object Initial : RemindersAllState()

    data class Loaded(val isDisabledByUser: Boolean) : RemindersAllState()
}
