/*
 * Rebuilds the scheduled workout alarms in the background. It loads the user first. Only if that
 * succeeds does it read the reminders, build events from them together with the user's gender, and
 * hand those events to the alarm scheduler for rescheduling. A failed user lookup is logged and
 * reported as a failed run, with no alarms touched. The nested factory holds the same dependencies
 * so that it can construct the worker with them.
 */
package com.jalvivo.obvibex.reminderscommon.notifications.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import usecase.Result
import logging.Logger2
import reminders.GetRemindersUseCase
import reminders.WorkoutAlarmScheduler
import reminders.PelbeVikEventBuilder
import app.user.usecase.GetUserLocationUseCase
import app.worker3.WorkerProvider
import user.User2 as User

internal class PelbeVikRelaunchWorker(
    context: Context,
    params: WorkerParameters,
    private val getUserUseCase: GetUserLocationUseCase,
    private val getRemindersUseCase: GetRemindersUseCase,
    private val eventsFactory: PelbeVikEventBuilder,
    private val reminderManager: WorkoutAlarmScheduler
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result =
        when (val result = getUserUseCase.invoke() as usecase.Result<User>) {
            is usecase.Result.Failure -> ListenableWorker.Result.failure().also {
                Logger2.e(result.error, "Did not manage to retrieve user @ PelbeVikRelaunchWorker")
            }
            is usecase.Result.Success -> {
                val reminders = getRemindersUseCase()
                val gender = result.data.gender
                val events = eventsFactory.buildEvents(reminders, gender)

                // Success is reported only after this call returns; nothing here catches an
                // exception it throws.
                reminderManager.rescheduleWorkoutEvents(events)

                ListenableWorker.Result.success()
            }
        }

    class WorkerFactory(
        private val getUserUseCase: GetUserLocationUseCase,
        private val getRemindersUseCase: GetRemindersUseCase,
        private val eventsFactory: PelbeVikEventBuilder,
        private val reminderManager: WorkoutAlarmScheduler
    ) : WorkerProvider {

        /**
         * Each call builds a new worker that shares this factory's dependency instances.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
            PelbeVikRelaunchWorker(
                context = appContext,
                params = params,
                getUserUseCase = getUserUseCase,
                getRemindersUseCase = getRemindersUseCase,
                eventsFactory = eventsFactory,
                reminderManager = reminderManager
            )
    }
}
