package com.jalvivo.obvibex.presentation.view.scheduling;

/**
 * Sets SchedulingActivity's injected fields, as Dagger's members injector does from the activity's package.
 */
public final class SchedulingActivity_MembersInjector {

    private SchedulingActivity_MembersInjector() {
    }

    public static void injectPresenter(SchedulingActivity instance, SchedulingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectScheduleDialogHelper(SchedulingActivity instance, ScheduleDialogHelper helper) {
        instance.scheduleDialogHelper = helper;
    }
}
