/*
 * Dagger factory producing a new CbtItemsFactory per get(): it reads strings, dispatcher and time
 * from their providers, adds a fresh CanonicalNameProvider and the shared CourseImageMapper, and
 * passes the time value first.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;
import app.domain.model.TimeProvider;
import course.image.CourseImageMapper;
import timing.TimeProviderSource;

public final class CbtItemsFactory_Factory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProvider;

    public CbtItemsFactory_Factory(Provider provider, Provider provider2, TimeProviderSource provider3) {
        this.localizedStringsProvider = provider;
        this.actionDispatcherProvider = provider2;
        // The time source is cast through raw Provider into the typed field; the element type is
        // not checked, so a source yielding anything but a TimeProvider fails only when get()
        // hands it on.
        this.timeProvider = (Provider<TimeProvider>) (Provider) provider3;
    }

    @Override
    public final Object get() {
        CourseImageMapper courseImageMapper = CourseImageMapper.INSTANCE;
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        CanonicalNameProvider canonicalNameProvider = new CanonicalNameProvider();
        return new CbtItemsFactory(this.timeProvider.get(), canonicalNameProvider, courseImageMapper, localizedStrings, actionDispatcher);
    }

}
