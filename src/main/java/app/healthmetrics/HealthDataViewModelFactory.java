package app.healthmetrics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.chat.factory.GlobalStateMachine;

import redux.UiEffectsProvider;
import dagger.internal.DelegateFactory;

public final class HealthDataViewModelFactory implements Factory<HrvPanelViewModel> {

    public final Provider<GlobalStateMachine> dataProvider;

    public final HealthMetricsFactory mapperProvider;

    public final Provider<UiEffectsProvider> trackerProvider;

    public HealthDataViewModelFactory(DelegateFactory dataProvider, HealthMetricsFactory mapperProvider, Provider trackerProvider) {
        this.dataProvider = dataProvider;
        this.mapperProvider = mapperProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final HrvPanelViewModel get() {
        // Every call builds a new HrvPanelViewModel, and because HealthMetricsFactory.get() also
        // constructs anew, each one gets its own HrvViewStateMapper.
        GlobalStateMachine dataProvider = this.dataProvider.get();
        HrvViewStateMapper mapperProvider = this.mapperProvider.get();
        UiEffectsProvider trackerProvider = this.trackerProvider.get();
        return new HrvPanelViewModel(dataProvider, mapperProvider, trackerProvider);
    }
}
