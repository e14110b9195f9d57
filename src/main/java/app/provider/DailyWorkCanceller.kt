/*
 * Cancels background WorkManager jobs in one cancelWorks call. Several sync jobs are cancelled by
 * tag, one by unique work name, and five cycle reminders by tag. Each cancel call only sends a
 * request to WorkManager and is not awaited, so the log lines follow the request rather than a
 * completed cancellation.
 */
package app.provider

import android.content.Context
import logging.Logger
import app.workcancel.WorkCanceller
import androidx.work.WorkManager

/**
 * Cancels the scheduled sync and reminder WorkManager jobs
 */
class DailyWorkCanceller(
    val context: Context,
) : WorkCanceller {

    override fun cancelWorks() {
        WorkManager.getInstance(context).cancelAllWorkByTag("DAILY_ACTIVITY_SYNC")
        Logger.log("Daily activity sync work cancelled!")
        WorkManager.getInstance(context).cancelAllWorkByTag("StepsStatsSyncWorker")
        Logger.log("Daily steps stats sync work cancelled")
        // This job is cancelled by unique work name, not by tag, so only work enqueued under that
        // unique name is affected.
        WorkManager.getInstance(context).cancelUniqueWork("AutonomousStepTrackerSyncWorker")
        WorkManager.getInstance(context).cancelAllWorkByTag("BAND_SYNC")

        // Cancel cycle reminder works
        WorkManager.getInstance(context).run {
            cancelAllWorkByTag("CYCLE_START_REMINDER_2_DAYS_BEFORE_WORK")
            cancelAllWorkByTag("CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK")
            cancelAllWorkByTag("CYCLE_PHASES_REMINDER_LUTEAL_WORK")
            cancelAllWorkByTag("CYCLE_PHASES_REMINDER_FOLLICULAR_WORK")
            cancelAllWorkByTag("CYCLE_PHASES_REMINDER_OVULATORY_WORK")
        }
    }
}
