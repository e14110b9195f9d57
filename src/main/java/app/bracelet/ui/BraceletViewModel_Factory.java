/*
 * Dagger factory that assembles a new BraceletViewModel on every get call from four sources: a
 * delegate factory, a screen factory and two providers. Whether the parts are shared or built
 * fresh each time depends on those sources, not on this class.
 */
package app.bracelet.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.bracelets.mapping.MyBandViewStateMapper;
import app.bracelets.mapping.ScreenFactory;

import app.dalnolor.prefs.DalnoLorPrefs;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.DelegateFactory;

public final class BraceletViewModel_Factory implements Factory {
    public final Provider<DalnoLorPrefs> analyticsProvider;
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<GlobalStateMachine> dispatcherProvider;
    public final ScreenFactory sourceProvider;

    /**
     * The DelegateFactory must have its delegate set before get runs, because Dagger's
     * DelegateFactory fails when asked for a value while it has no delegate.
     */
    public BraceletViewModel_Factory(DelegateFactory dispatcherFactory, ScreenFactory screenFactory, Provider provider, Provider provider2) {
        this.dispatcherProvider = dispatcherFactory;
        this.sourceProvider = screenFactory;
        this.repositoryProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public final Object get() {
        // The view model takes GlobalStateMachine, mapper, ActionDispatcher, DalnoLorPrefs in
        // that order. The mapper is cast from the screen factory's result.
        return new BraceletViewModel(this.dispatcherProvider.get(), (MyBandViewStateMapper) this.sourceProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get());
    }
}
