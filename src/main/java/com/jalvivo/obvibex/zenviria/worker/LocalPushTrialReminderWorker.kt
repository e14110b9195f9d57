/*
 * A background worker that, when run, reports the trial-finish reminder worker as the
 * background-mode source, calls the notification listener's onStarted, and returns success. The
 * report is launched on the injected coroutine scope, so doWork does not wait for it. The nested
 * factory builds a new worker for each request, and every worker it builds shares the factory's
 * three dependencies.
 */
package com.jalvivo.obvibex.zenviria.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import app.redux.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lifecycle3.LifecycleAction
import app.notification.NotificationListener
import app.worker3.WorkerProvider

internal class LocalPushTrialReminderWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val notificationHelper: NotificationListener,
    private val actionDispatcher: ActionDispatcher,
    private val coroutineScope: CoroutineScope
) : Worker(context, workerParameters) {

    /**
     * Runs on a background thread; the launched dispatch may still be pending when this returns,
     * and its lifetime follows the injected scope, not the worker.
     */
    override fun doWork(): Result {
        // The background mode source is reported asynchronously; the notification is shown right away.
        coroutineScope.launch {
            actionDispatcher.dispatch(
                LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.TRIAL_FINISH_REMINDER_WORKER)
            )
        }
        notificationHelper.onStarted()
        // Success is reported whether or not the dispatch has finished, so the work is not
        // retried.
        return Result.success()
    }

    class LocalPushTrialReminderWorkerFactory(
        private val notificationHelper: NotificationListener,
        private val actionDispatcher: ActionDispatcher,
        private val coroutineScope: CoroutineScope
    ) : WorkerProvider {
        /**
         * Each call builds a new worker from the given context and parameters.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
            LocalPushTrialReminderWorker(
                appContext,
                params,
                notificationHelper,
                actionDispatcher,
                coroutineScope
            )
    }
}
