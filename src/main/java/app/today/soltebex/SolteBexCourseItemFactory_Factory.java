/*
 * Dagger factory returning a new SolteBexCourseItemFactory per get(); it reads dispatcher, strings
 * and time from their providers and passes time first, then a fresh CanonicalNameProvider, the
 * shared CourseImageMapper, strings and dispatcher.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import course.image.CourseImageMapper;
import timing.TimeProviderSource;

public final class SolteBexCourseItemFactory_Factory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<TimeProvider> timeProvider;

    public SolteBexCourseItemFactory_Factory(Provider provider, Provider provider2, TimeProviderSource provider3) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
        // The time source is stored through an unchecked raw-Provider cast, so a wrong element
        // type surfaces only at the assignment in get().
        this.timeProvider = (Provider<TimeProvider>) (Provider) provider3;
    }

    /**
     * Static shortcut for the constructor with the same argument order: dispatcher, strings, time
     * source.
     */
    public static SolteBexCourseItemFactory_Factory create(Provider provider, Provider provider2, TimeProviderSource provider3) {
        return new SolteBexCourseItemFactory_Factory(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        CourseImageMapper courseImageMapper = CourseImageMapper.INSTANCE;
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        TimeProvider time = this.timeProvider.get();
        return new SolteBexCourseItemFactory(time, new CanonicalNameProvider(), courseImageMapper, localizedStrings, actionDispatcher);
    }
}
