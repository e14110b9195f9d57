package app.provider

import android.content.Context
import app.logging.Logger2
import app.workcancel.WorkCanceller
import app.workscheduler.WorkManagerHolder

/**
 * Cancels the scheduled sync and reminder WorkManager jobs
 */
class DailyWorkCanceller(
    val context: Context,
) : WorkCanceller {

    override fun cancelWorks() {
        WorkManagerHolder.getInstance(context).cancelAllWorkByTag("DAILY_ACTIVITY_SYNC")
        Logger2.Default.log("Daily activity sync work cancelled!")
        WorkManagerHolder.getInstance(context).cancelAllWorkByTag("StepsStatsSyncWorker")
        Logger2.Default.log("Daily steps stats sync work cancelled")
        // Cancelled by unique work name, not by tag, so this must match the name used when
        // enqueuing.
        WorkManagerHolder.getInstance(context).cancelUniqueWork("AutonomousStepTrackerSyncWorker")
        WorkManagerHolder.getInstance(context).cancelAllWorkByTag("BAND_SYNC")

        // Cancel cycle reminder works
        WorkManagerHolder.getInstance(context).run {
            // These tags must match the ones set when the reminders were scheduled, or those
            // reminders are not cancelled.
            cancelAllWorkByTag("CYCLE_START_REMINDER_2_DAYS_BEFORE_WORK")
            cancelAllWorkByTag("CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK")
            cancelAllWorkByTag("CYCLE_PHASES_REMINDER_LUTEAL_WORK")
            cancelAllWorkByTag("CYCLE_PHASES_REMINDER_FOLLICULAR_WORK")
            cancelAllWorkByTag("CYCLE_PHASES_REMINDER_OVULATORY_WORK")
        }
    }
}
