package app.healthmetrics.bpm;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import redux.UiEffectsProvider;
import dagger.internal.DelegateFactory;

/**
 * ViewModelFactoryBinder - Dagger binding that assembles the Health Metrics Debug BPM screen store.
 *
 * <p>Resolves the global state machine, the view state mapper and the UI effects provider and
 * builds the store from them.
 *
 * @param globalStateMachine provider for the application-wide state machine
 * @param saveStateHandleFactory factory for the view state mapper
 * @param uiEffectsProvider provider for the UI effects provider
 */
public final class ViewModelFactoryBinder implements Factory {
    public final Provider<GlobalStateMachine> stateMachineProvider;

    public final ViewModelProviderFactory mapperProvider;

    public final Provider<UiEffectsProvider> uiEffectsProvider;

    public ViewModelFactoryBinder(DelegateFactory stateMachineProvider,
            ViewModelProviderFactory mapperProvider, Provider uiEffectsProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.mapperProvider = mapperProvider;
        this.uiEffectsProvider = uiEffectsProvider;
    }


    /**
     * Each call builds a new store. mapperProvider is a ViewModelProviderFactory whose get builds
     * a new BpmViewStateMapper, so no two stores share a mapper.
     */
    @Override
    public final Object get() {
        GlobalStateMachine globalStateMachine = stateMachineProvider.get();
        BpmViewStateMapper saveStateHandleFactory = (BpmViewStateMapper) mapperProvider.get();
        UiEffectsProvider uiEffectsProvider = this.uiEffectsProvider.get();
        return new HealthMetricsDebugBpmStore(globalStateMachine, saveStateHandleFactory, uiEffectsProvider);
    }
}
