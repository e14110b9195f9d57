/*
 * Dagger factory that builds a fresh CalorieTrackerItemFactory on each get(), combining the shared
 * CourseImageMapper singleton, a new CanonicalNameProvider and the current values from both
 * providers.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import course.image.CourseImageMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalorieTrackerItemFactory_Factory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizationProvider;

    /**
     * The raw providers are stored into typed fields unchecked, so passing them in the wrong order
     * only fails as a ClassCastException once get() runs.
     */
    public CalorieTrackerItemFactory_Factory(Provider provider, Provider provider2) {
        this.actionDispatcherProvider = provider;
        this.localizationProvider = provider2;
    }

    @Override
    public final Object get() {
        CourseImageMapper courseImageMapper = CourseImageMapper.INSTANCE;
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizationProvider.get();
        return new CalorieTrackerItemFactory(new CanonicalNameProvider(), courseImageMapper, localizedStrings, actionDispatcher);
    }
}
