/*
 * Dagger factory that builds an EditWeightViewModel from the state machine, the scale screen
 * mappers and the UI effects provider. Nothing is cached here: each get call pulls from all three
 * providers and returns a new view model.
 */
package app.events3;

import app.chat.factory.GlobalStateMachine;

import scale.viewstate.ScaleScreenMappers;
import scaleview.ScaleScreenMappersFactory;

import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class MyScaleViewModelFactory implements Factory {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final ScaleScreenMappersFactory scaleScreenMappersProvider;
    public final Provider<UiEffectsProvider> uiEffectsProvider;

    /**
     * The state machine arrives as a DelegateFactory, stored as a plain Provider; the mappers
     * factory's get result is cast to ScaleScreenMappers in get.
     */
    public MyScaleViewModelFactory(DelegateFactory stateMachineProvider, ScaleScreenMappersFactory scaleScreenMappersProvider, Provider uiEffectsProvider) {
        this.stateMachineProvider = stateMachineProvider;
        this.scaleScreenMappersProvider = scaleScreenMappersProvider;
        this.uiEffectsProvider = uiEffectsProvider;
    }

    @Override
    public final Object get() {
        return new EditWeightViewModel(stateMachineProvider.get(), (ScaleScreenMappers) scaleScreenMappersProvider.get(), uiEffectsProvider.get());
    }

    /** The view model as MyScaleFragment's initializer asks for it: a new one, as get() builds. */
    public final EditWeightViewModel create() {
        return (EditWeightViewModel) get();
    }
}
