/*
 * Runs a background job that shows one notification through NotificationsHelper. WorkManager
 * builds the worker through the nested Factory, which gets a helper from its Provider for each
 * worker it creates. doWork then posts the notification.
 */
package com.jalvivo.obvibex.brirora.workers

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.worker3.WorkerProvider as WorkerFactory
import com.jalvivo.obvibex.pushes.service.NotificationsHelper

import javax.inject.Inject
import javax.inject.Provider

class BriroRaReminderWorker(
    private val notificationsHelper: NotificationsHelper,
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        notificationsHelper.notifyBriroRa()
        // Success is returned every time, so the job is never retried. An exception from
        // notifyBriroRa skips this line.
        return Result.success()
    }

    class Factory @Inject constructor(
        private val notificationsHelper: Provider<NotificationsHelper>
    ) : WorkerFactory {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return BriroRaReminderWorker(notificationsHelper.get(), appContext, params)
        }
    }
}
