/*
 * A Dagger factory that builds a new ProgramStagesViewStateMapper on every get call. It pulls an
 * action dispatcher, a time provider and a progress intensity checker from three providers at that
 * moment.
 */
package app.nortetix.calendar;

import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;
import programaccess.PreferencesModule;
import programaccess.ProgressIntensityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {

    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<ProgressIntensityChecker> progressIntensityCheckerProvider;

    /**
     * The second and third arguments are cast to Provider, so each must actually implement
     * Provider or construction fails with ClassCastException.
     */
    public ViewModelFactory(Provider provider, StateHolderFactory stateHolderFactory, PreferencesModule preferencesModule) {
        this.actionDispatcherProvider = provider;
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.progressIntensityCheckerProvider = (Provider) preferencesModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        ProgressIntensityChecker progressIntensityChecker = this.progressIntensityCheckerProvider.get();
        // Nothing is cached, so two get calls return two separate mappers, each built from
        // whatever the providers supply at that time.
        return new ProgramStagesViewStateMapper(actionDispatcher, timeProvider, progressIntensityChecker);
    }

}
