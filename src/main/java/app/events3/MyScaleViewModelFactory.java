package app.events3;

import app.chat.factory.GlobalStateMachine;

import scale.viewstate.ScaleScreenMappers;
import scaleview.ScaleScreenMappersFactory;

import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class MyScaleViewModelFactory implements Factory {
    public final Provider<GlobalStateMachine> repositoryProvider;
    public final ScaleScreenMappersFactory useCaseProvider;
    public final Provider<UiEffectsProvider> stateProvider;

    public MyScaleViewModelFactory(DelegateFactory repositoryProvider, ScaleScreenMappersFactory useCaseProvider, Provider stateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new EditWeightViewModel and pulls fresh values from all three
        // providers; the mappers value must be a ScaleScreenMappers or the cast throws.
        return new EditWeightViewModel(repositoryProvider.get(), (ScaleScreenMappers) useCaseProvider.get(), stateProvider.get());
    }

    /** The view model as MyScaleFragment's initializer asks for it: a new one, as get() builds. */
    public final EditWeightViewModel create() {
        return (EditWeightViewModel) get();
    }
}
