/*
 * Dagger factory for PelbeVikRelaunchWorker.WorkerFactory. Read the fields by type:
 * profileProvider yields the user location use case, statsProvider the reminders use case,
 * notificationProvider the event builder and timerProvider the alarm scheduler. get reads them in
 * that order and passes the results on in the same order.
 */
package com.jalvivo.obvibex.reminderscommon.notifications.worker;

import app.user.usecase.GetUserLocationUseCase;
import app.user.usecase.GetUserLocationUseCaseProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import reminderdata.GetRemindersUseCase;
import reminderdata.GetRemindersUseCaseProvider;

import reminders.WorkoutAlarmScheduler;
import reminders.PelbeVikEventBuilder;
import reminders.PelbeVikEventBuilderProvider;

/**
 * Each get() builds a new PelbeVikRelaunchWorker.WorkerFactory from four freshly fetched
 * dependencies.
 */
public final class PelbeVikRelaunchWorkerFactory implements Factory {
    public final Provider<GetUserLocationUseCase> profileProvider;
    public final Provider<GetRemindersUseCase> statsProvider;
    public final Provider<PelbeVikEventBuilder> notificationProvider;
    public final Provider<WorkoutAlarmScheduler> timerProvider;

    /**
     * timerProvider arrives as a raw Provider, so its element type is unchecked until get casts
     * the result to WorkoutAlarmScheduler.
     */
    public PelbeVikRelaunchWorkerFactory(GetUserLocationUseCaseProvider profileProvider, GetRemindersUseCaseProvider statsProvider, PelbeVikEventBuilderProvider notificationProvider, Provider timerProvider) {
        this.profileProvider = profileProvider;
        this.statsProvider = statsProvider;
        this.notificationProvider = notificationProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        GetUserLocationUseCase getUserLocationUseCase = this.profileProvider.get();
        GetRemindersUseCase getRemindersUseCase = this.statsProvider.get();
        PelbeVikEventBuilder pelbeVikEventBuilder = this.notificationProvider.get();
        WorkoutAlarmScheduler workoutAlarmScheduler = this.timerProvider.get();
        // Argument order matches the worker factory's constructor: location, reminders, event
        // builder, alarm scheduler.
        return new PelbeVikRelaunchWorker.WorkerFactory(getUserLocationUseCase, getRemindersUseCase, pelbeVikEventBuilder, workoutAlarmScheduler);
    }
}
