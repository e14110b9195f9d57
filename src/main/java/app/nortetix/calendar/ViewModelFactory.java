package app.nortetix.calendar;

import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;
import programaccess.PreferencesModule;
import programaccess.ProgressIntensityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new BraceletScreenState on every get(). The providers supply
 * ActionDispatcher, TimeProvider and ProgressIntensityChecker, in that order.
 */
public final class ViewModelFactory implements Factory {

    public final Provider<ActionDispatcher> repository;
    public final Provider<TimeProvider> analytics;
    public final Provider<ProgressIntensityChecker> resources;

    public ViewModelFactory(Provider provider, StateHolderFactory stateHolderFactory, PreferencesModule preferencesModule) {
        this.repository = provider;
        // Both modules must implement Provider, or construction throws ClassCastException. The
        // element type is unchecked until get() assigns it.
        this.analytics = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.resources = (Provider) preferencesModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActionDispatcher actionDispatcher = this.repository.get();
        TimeProvider timeProvider = this.analytics.get();
        ProgressIntensityChecker progressIntensityChecker = this.resources.get();
        return new ProgramStagesViewStateMapper(actionDispatcher, timeProvider, progressIntensityChecker);
    }

}
