package app.events3;

import app.chat.factory.GlobalStateMachine;

import scale.viewstate.ScaleScreenMappers;
import scaleview.ScaleScreenMappersFactory;

import effects.UiEffectsProvider;

public final class MyScaleViewModelFactory implements dagger.internal.d_2 {
    public final dagger.internal.h_2<GlobalStateMachine> repositoryProvider;
    public final ScaleScreenMappersFactory useCaseProvider;
    public final dagger.internal.h_2<UiEffectsProvider> stateProvider;

    public MyScaleViewModelFactory(dagger.internal.b_2 repositoryProvider, ScaleScreenMappersFactory useCaseProvider, dagger.internal.h_2 stateProvider) {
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
}
