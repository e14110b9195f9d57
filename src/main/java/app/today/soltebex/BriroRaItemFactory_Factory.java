/*
 * Builds a BriroRaItemFactory on each get from the action dispatcher, localized strings and time
 * provider source, adding a new CanonicalNameProvider and the shared CourseImageMapper instance.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import course.image.CourseImageMapper;
import timing.TimeProviderSource;

public final class BriroRaItemFactory_Factory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<TimeProvider> timeProvider;

    public BriroRaItemFactory_Factory(Provider provider, Provider provider2, TimeProviderSource provider3) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
        // The time provider source is stored through an unchecked cast to a Provider of
        // TimeProvider, and its get supplies the factory's first argument.
        this.timeProvider = (Provider<TimeProvider>) (Provider) provider3;
    }

    @Override
    public final Object get() {
        // Every provider is asked again on each get, so each factory built gets whatever instances
        // the providers return at that moment.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        return new BriroRaItemFactory(this.timeProvider.get(), new CanonicalNameProvider(), CourseImageMapper.INSTANCE, localizedStrings, actionDispatcher);
    }
}
