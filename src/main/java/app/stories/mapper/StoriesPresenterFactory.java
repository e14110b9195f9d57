/*
 * Assembles a DorteTroMapper from an action dispatcher, a DorteTroContent, a time provider and
 * localized strings. Three of these come from injected providers. The DorteTroContent is instead
 * taken from the static DorteTroFactory singleton holder.
 */
package app.stories.mapper;

import com.jalvivo.obvibex.stories.screen.band.DorteTroFactory;
import com.jalvivo.obvibex.stories.screen.band.DorteTroContent;

import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new DorteTroMapper on every get(); nothing is cached here.
 */
public final class StoriesPresenterFactory implements Factory {

    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * The third argument is cast to Provider<TimeProvider> without a check. A provider of another
     * type fails with ClassCastException only when get() assigns its value.
     */
    public StoriesPresenterFactory(Provider actionDispatcherProvider, Provider localizedStringsProvider, Provider timeProviderFactory) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.timeProviderProvider = (Provider<TimeProvider>) timeProviderFactory;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // Calls get() on the static DorteTroFactory.SingletonHolder.INSTANCE and casts the result
        // to DorteTroContent, so a different result type fails here.
        DorteTroContent dorteTroFactory = (DorteTroContent) DorteTroFactory.SingletonHolder.INSTANCE.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // The argument order must match the DorteTroMapper constructor.
        return new DorteTroMapper(actionDispatcher, dorteTroFactory, timeProvider, localizedStrings);
    }
}
