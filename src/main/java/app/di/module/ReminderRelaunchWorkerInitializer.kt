package app.di.module

import android.content.Context

/**
 * Holds the context that the workout reminders use to reach WorkManager for their relaunch worker.
 */
class ReminderRelaunchWorkerInitializer(
    val context: Context,
)
