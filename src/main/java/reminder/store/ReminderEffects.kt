/*
 * Operations the reminder handlers call; every one except onBackPressed is a suspend function.
 */
package reminder.store

import app.reminders.state.RemindersState

internal interface ReminderEffects {

    suspend fun load()

    suspend fun enableWithPermissionsCheck()

    suspend fun enable()

    suspend fun disable()

    fun onBackPressed(remindersState: RemindersState)
}
