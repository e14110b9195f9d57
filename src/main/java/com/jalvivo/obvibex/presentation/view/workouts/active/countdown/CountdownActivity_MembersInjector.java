package com.jalvivo.obvibex.presentation.view.workouts.active.countdown;

/**
 * Sets CountdownActivity's injected fields, as Dagger's members injector does from the activity's package.
 */
public final class CountdownActivity_MembersInjector {

    private CountdownActivity_MembersInjector() {
    }

    public static void injectPresenter(CountdownActivity instance, CountdownPresenter presenter) {
        instance.presenter = presenter;
    }
}
