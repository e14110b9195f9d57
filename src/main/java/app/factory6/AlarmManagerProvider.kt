/*
 * Supplies the system AlarmManager from the scheduler's context, and throws if the service lookup
 * returns null.
 */
package app.factory6

import android.app.AlarmManager

internal class AlarmManagerProvider(private val scheduler: ReminderScheduler) : Function0<AlarmManager> {
    override fun invoke(): AlarmManager =
        scheduler.context.getSystemService(AlarmManager::class.java)!!
}
