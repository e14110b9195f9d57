/*
 * Dagger factory returning a new SolteBexFastingItemFactory per get(), built from a fresh
 * CanonicalNameProvider, the shared CourseImageMapper and the current strings and dispatcher.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;
import course.image.CourseImageMapper;

public final class FastingItemFactory_Factory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * provider must yield the ActionDispatcher and provider2 the LocalizedStrings; both parameters
     * are raw, so a swap fails as a ClassCastException inside get().
     */
    public FastingItemFactory_Factory(Provider provider, Provider provider2) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    @Override
    public final Object get() {
        CourseImageMapper courseImageMapper = CourseImageMapper.INSTANCE;
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        return new SolteBexFastingItemFactory(new CanonicalNameProvider(), courseImageMapper, localizedStrings, actionDispatcher);
    }
}
