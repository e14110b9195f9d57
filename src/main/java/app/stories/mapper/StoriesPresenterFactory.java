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

    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<TimeProvider> schedulerProvider;

    public final Provider<LocalizedStrings> analyticsProvider;

    /**
     * The parameter order differs from the field order. The time provider factory is only retyped
     * here, and its result is cast in get().
     */
    public StoriesPresenterFactory(Provider repositoryProvider, Provider analyticsProvider, Provider timeProviderFactory) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = (Provider<TimeProvider>) (Provider) timeProviderFactory;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher repository = (ActionDispatcher) this.repositoryProvider.get();
        // The band stories factory comes from a shared singleton holder, not from an injected
        // provider.
        DorteTroContent dorteTroFactory = (DorteTroContent) DorteTroFactory.SingletonHolder.INSTANCE.get();
        TimeProvider scheduler = (TimeProvider) this.schedulerProvider.get();
        LocalizedStrings analytics = (LocalizedStrings) this.analyticsProvider.get();
        // The argument order must match the DorteTroMapper constructor.
        return new DorteTroMapper(repository, dorteTroFactory, scheduler, analytics);
    }
}
