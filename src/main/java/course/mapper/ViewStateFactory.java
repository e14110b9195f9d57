/*
 * Assembles a new PageContentPropsMapper on each get, pulling five parts in order: a dispatcher, a
 * comments mapper from DependentFactory, a localized mapper from SwitchingFactory, localized
 * strings and a resource props mapper.
 */
package course.mapper;

import app.di2.ProviderFactory;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ViewStateFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final DependentFactory commentsPropsMapperProvider;
    public final SwitchingFactory mapperFactory;
    public final ProviderFactory resourceProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ViewStateFactory(Provider actionDispatcherProvider, DependentFactory commentsPropsMapperProvider, SwitchingFactory mapperFactory, Provider localizedStringsProvider, ProviderFactory resourceProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.commentsPropsMapperProvider = commentsPropsMapperProvider;
        this.mapperFactory = mapperFactory;
        this.localizedStringsProvider = localizedStringsProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // Each get calls DependentFactory.get, which builds a new CommentsPropsMapper, so results
        // never share one.
        CommentsPropsMapper commentsPropsMapper = (CommentsPropsMapper) this.commentsPropsMapperProvider.get();
        // mapperFactory must have kind 0. Any other kind makes it return a
        // ReconnectFitnessTrackerUseCase, and this cast then throws ClassCastException.
        LocalizedViewStateMapper localizedViewStateMapper = (LocalizedViewStateMapper) this.mapperFactory.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // resourceProvider must yield a ResourcePropsMapper for this cast to succeed.
        ResourcePropsMapper resourcePropsMapper = (ResourcePropsMapper) this.resourceProvider.get();
        return new PageContentPropsMapper(actionDispatcher, commentsPropsMapper, localizedViewStateMapper, localizedStrings, resourcePropsMapper);
    }
}
