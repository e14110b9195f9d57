/*
 * Dagger factory returning a new SolteBexWebTagItemsFactory per get(), from the current time, a
 * fresh CanonicalNameProvider, the shared CourseImageMapper, strings and dispatcher, in that
 * order.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import course.image.CourseImageMapper;
import timing.TimeProviderSource;

public final class SolteBexWebTagItemsFactory_Factory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<TimeProvider> timeProvider;

    public SolteBexWebTagItemsFactory_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
        // The raw provider is stored as Provider<TimeProvider> without a check; the TimeProvider
        // local in get() is where a wrong type would fail.
        this.timeProvider = provider3;
    }

    /**
     * Passing a TimeProviderSource where the constructor expects a Provider shows the source is
     * itself a Provider.
     */
    public static SolteBexWebTagItemsFactory_Factory create(Provider provider, Provider provider2, TimeProviderSource timeProviderSource) {
        return new SolteBexWebTagItemsFactory_Factory(provider, provider2, timeProviderSource);
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        TimeProvider time = this.timeProvider.get();
        CourseImageMapper courseImageMapper = CourseImageMapper.INSTANCE;
        return new SolteBexWebTagItemsFactory(time, new CanonicalNameProvider(), courseImageMapper, localizedStrings, actionDispatcher);
    }

}
