package app.stories.tripleworkout;

import app.locale.formatting.LocalizedStrings;
import app.nortetix.stories.BodyZoneLabelMapper;
import app.nortetix.stories.ServiceProviderFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the triple workout stories' mapper on every get, from the dispatcher, the focus zone
 * labels (ServiceProviderFactory) and the strings, in the order NorteTixStoriesInjectorFactory
 * passes them. Written from its callers (the stories' ViewModelProviderFactory casts its product to
 * TripleWorkoutStoriesViewStateMapper).
 */
public final class TripleWorkoutStoriesViewStateMapperProvider implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final ServiceProviderFactory storiesJalviVelMapperProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public TripleWorkoutStoriesViewStateMapperProvider(Provider<ActionDispatcher> actionDispatcherProvider, ServiceProviderFactory storiesJalviVelMapperProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.storiesJalviVelMapperProvider = storiesJalviVelMapperProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        return new TripleWorkoutStoriesViewStateMapper(actionDispatcherProvider.get(), (BodyZoneLabelMapper) storiesJalviVelMapperProvider.get(), localizedStringsProvider.get());
    }
}
