/*
 * Dagger factory that builds a new HrvPanelViewModel on each get() from a GlobalStateMachine, an
 * HrvViewStateMapper and a UiEffectsProvider. It fetches each dependency from its provider in that
 * order.
 */
package app.healthmetrics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.chat.factory.GlobalStateMachine;

import redux.UiEffectsProvider;
import dagger.internal.DelegateFactory;

public final class HealthDataViewModelFactory implements Factory<HrvPanelViewModel> {

    public final Provider<GlobalStateMachine> stateMachineProvider;

    /**
     * The mapper comes from a HealthMetricsFactory, whose get() constructs a new
     * HrvViewStateMapper, so each view model built here receives its own mapper.
     */
    public final HealthMetricsFactory mapperProvider;

    public final Provider<UiEffectsProvider> uiEffectsProvider;

    public HealthDataViewModelFactory(DelegateFactory stateMachineProvider, HealthMetricsFactory mapperProvider, Provider uiEffectsProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.mapperProvider = mapperProvider;
        this.uiEffectsProvider = uiEffectsProvider;
    }

    @Override
    public final HrvPanelViewModel get() {
        GlobalStateMachine stateMachine = this.stateMachineProvider.get();
        HrvViewStateMapper mapper = this.mapperProvider.get();
        UiEffectsProvider uiEffects = this.uiEffectsProvider.get();
        return new HrvPanelViewModel(stateMachine, mapper, uiEffects);
    }
}
