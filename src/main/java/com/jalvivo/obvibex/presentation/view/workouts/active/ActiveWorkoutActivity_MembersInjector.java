package com.jalvivo.obvibex.presentation.view.workouts.active;

/**
 * Sets ActiveWorkoutActivity's injected fields, as Dagger's members injector does from the activity's package.
 */
public final class ActiveWorkoutActivity_MembersInjector {

    private ActiveWorkoutActivity_MembersInjector() {
    }

    public static void injectPresenter(ActiveWorkoutActivity instance, SubscriptionView presenter) {
        instance.presenter = presenter;
    }
}
