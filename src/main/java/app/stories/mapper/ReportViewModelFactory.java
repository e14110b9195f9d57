/*
 * get() builds a new WallPilatesStoriesMapper from four dependencies: an action dispatcher, a page
 * mapper made fresh by the StateHolderFactory, a feature gate and localized strings. The feature
 * gate comes from a FeatureFactory stored as a Provider.
 */
package app.stories.mapper;

import app.device3.FeatureFactory;
import app.feature.flags.FeatureGate;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ReportViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final StateHolderFactory storyPageMapperProvider;
    public final Provider<FeatureGate> featureGateProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ReportViewModelFactory(Provider actionDispatcherProvider, StateHolderFactory storyPageMapperProvider, FeatureFactory featureFactory, Provider localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.storyPageMapperProvider = storyPageMapperProvider;
        // The raw cast is checked at construction, but the element type is erased. A
        // FeatureFactory yielding something other than a FeatureGate therefore fails only inside
        // get().
        this.featureGateProvider = (Provider<FeatureGate>) (Provider) featureFactory;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        StoriesJalviVelMapper storyPageMapper = (StoriesJalviVelMapper) this.storyPageMapperProvider.get();
        FeatureGate featureGate = this.featureGateProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // Arguments follow the fetch order exactly.
        return new WallPilatesStoriesMapper(actionDispatcher, storyPageMapper, featureGate, localizedStrings);
    }
}
