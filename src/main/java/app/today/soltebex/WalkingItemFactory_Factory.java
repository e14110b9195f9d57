/*
 * Dagger factory returning a new WalkingItemFactory per get(), from a fresh CanonicalNameProvider,
 * the shared CourseImageMapper, and the strings and dispatcher read in that order.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;
import course.image.CourseImageMapper;

public final class WalkingItemFactory_Factory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    /**
     * provider must supply strings and provider2 the dispatcher; both are raw, so a swap fails as
     * a ClassCastException inside get().
     */
    public WalkingItemFactory_Factory(Provider provider, Provider provider2) {
        this.localizedStringsProvider = provider;
        this.actionDispatcherProvider = provider2;
    }

    @Override
    public final Object get() {
        CourseImageMapper courseImageMapper = CourseImageMapper.INSTANCE;
        return new WalkingItemFactory(new CanonicalNameProvider(), courseImageMapper, this.localizedStringsProvider.get(), this.actionDispatcherProvider.get());
    }

}
