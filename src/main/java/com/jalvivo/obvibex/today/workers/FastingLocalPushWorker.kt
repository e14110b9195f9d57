/*
 * Runs as a WorkManager worker that shows the fasting notification only when preferences hold a
 * nonzero pending push time, then resets that time to zero. A nested factory builds each worker,
 * fetching the notification helper from its Provider on every creation and passing the same
 * Preferences instance it holds.
 */
package com.jalvivo.obvibex.today.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.core.data.local.preferences.settings.Preferences
import app.worker3.WorkerProvider as ChildWorkerFactory
import com.jalvivo.obvibex.pushes.service.NotificationsHelper

class FastingLocalPushWorker(
    private val notificationsHelper: NotificationsHelper,
    private val preferences: Preferences,
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // Show the push only while one is pending, then clear the pending value
        if (preferences.getFastingLocalPushTime() != 0L) {
            notificationsHelper.showFastingPush()
            // The reset comes after the push, so a later run with no new time set shows nothing.
            preferences.setFastingLocalPushTime(0L)
        }

        // Success is returned even when nothing was pending, so WorkManager does not retry.
        return Result.success()
    }

    class FastingLocalPushWorkerFactory(
        private val notificationsHelper: javax.inject.Provider<NotificationsHelper>,
        private val preferences: Preferences
    ) : ChildWorkerFactory {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            // The helper is taken from the Provider at this point, once per created worker, not
            // when the factory is built.
            return FastingLocalPushWorker(
                notificationsHelper = notificationsHelper.get(),
                preferences = preferences,
                context = appContext,
                workerParameters = params
            )
        }
    }
}
