package app.stories.mapper;

import app.device3.FeatureFactory;
import app.feature.flags.FeatureGate;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new WallPilatesStoriesMapper on each get().
 */
public final class ReportViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;
    public final StateHolderFactory stateProvider;
    public final Provider<FeatureGate> analyticsProvider;
    public final Provider<LocalizedStrings> useCaseProvider;

    public ReportViewModelFactory(Provider repositoryProvider, StateHolderFactory stateProvider, FeatureFactory featureFactory, Provider useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        // The feature factory is only retyped here. Its result must be a FeatureGate, or the cast
        // in get() throws ClassCastException.
        this.analyticsProvider = (Provider<FeatureGate>) (Provider) featureFactory;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher repository = (ActionDispatcher) this.repositoryProvider.get();
        StoriesJalviVelMapper state = (StoriesJalviVelMapper) this.stateProvider.get();
        FeatureGate analytics = (FeatureGate) this.analyticsProvider.get();
        LocalizedStrings useCase = (LocalizedStrings) this.useCaseProvider.get();
        // The order here is dispatcher, focus-zone mapper, feature gate, strings, which differs
        // from the other mappers.
        return new WallPilatesStoriesMapper(repository, state, analytics, useCase);
    }
}
