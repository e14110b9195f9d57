/*
 * Dagger factory returning a new SolteBexCollectionsFactory per get(), built from a fresh
 * CanonicalNameProvider, the shared CourseImageMapper, and the current strings and dispatcher.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;
import course.image.CourseImageMapper;

public final class SolteBexCollectionsFactory_Factory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    /**
     * Here provider supplies strings and provider2 the dispatcher, the reverse of
     * CalorieTrackerItemFactory_Factory, so callers must wire them in this order.
     */
    public SolteBexCollectionsFactory_Factory(Provider provider, Provider provider2) {
        this.localizedStringsProvider = provider;
        this.actionDispatcherProvider = provider2;
    }

    @Override
    public final Object get() {
        CanonicalNameProvider canonicalNameProvider = new CanonicalNameProvider();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        return new SolteBexCollectionsFactory(canonicalNameProvider, CourseImageMapper.INSTANCE, localizedStrings, this.actionDispatcherProvider.get());
    }

}
