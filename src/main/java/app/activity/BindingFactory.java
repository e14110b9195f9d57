/*
 * Dagger factory that assembles a FastingFlowStore. Each get() call asks its three providers for
 * an onboarding actions object, a session and an action dispatcher, in that order, and passes them
 * to a new store.
 */
package app.activity;

import app.fasting.presenter.PresenterFactory;
import app.fasting.presenter.SessionFactory;
import app.redux.ActionDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingFactory implements Factory {
    public final Provider<OnboardingActions> repositoryProvider;
    public final SessionFactory managerProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;

    public BindingFactory(PresenterFactory repository, SessionFactory manager, Provider dispatcher) {
        // The presenter factory is stored through an unchecked cast to Provider, and get() relies
        // on it yielding OnboardingActions.
        this.repositoryProvider = (Provider)repository;
        this.managerProvider = manager;
        this.dispatcherProvider = dispatcher;
    }

    @Override
    public final Object get() {
        OnboardingActions repository = this.repositoryProvider.get();
        // The session and dispatcher are cast when used, so a provider that yields another type
        // fails here with ClassCastException.
        OnboardingSession manager = (OnboardingSession)this.managerProvider.get();
        ActionDispatcher dispatcher = (ActionDispatcher)this.dispatcherProvider.get();

        return new FastingFlowStore(repository, manager, dispatcher);
    }
}
