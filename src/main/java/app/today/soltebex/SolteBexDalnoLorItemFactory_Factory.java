/*
 * Builds a SolteBexDalnoLorItemFactory on each get from the action dispatcher and localized
 * strings providers, with a new CanonicalNameProvider and the shared CourseImageMapper instance;
 * unlike the BriroRa factory it needs no time provider.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;
import course.image.CourseImageMapper;

public final class SolteBexDalnoLorItemFactory_Factory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public SolteBexDalnoLorItemFactory_Factory(Provider provider, Provider provider2) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    /**
     * Static creator that only passes both providers on to the constructor in the same order.
     */
    public static SolteBexDalnoLorItemFactory_Factory create(Provider provider, Provider provider2) {
        return new SolteBexDalnoLorItemFactory_Factory(provider, provider2);
    }

    @Override
    public final Object get() {
        // The dispatcher is fetched before the strings, although the factory takes them in the
        // reverse order.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        return new SolteBexDalnoLorItemFactory(new CanonicalNameProvider(), CourseImageMapper.INSTANCE, localizedStrings, actionDispatcher);
    }
}
