package app.injection;

import com.jalvivo.obvibex.stories.StoriesFragment;
import com.jalvivo.obvibex.stories.StoriesViewModel;
import com.jalvivo.obvibex.stories.StoriesViewModelFactory;

import app.device3.FeatureFactory;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import app.stories.mapper.StoriesStateMiddleware;
import app.stories.mapper.StoryButtonMapper;
import app.stories.mapper.StoryCardMapper;
import app.stories.mapper.StoryFeatureMiddleware;
import app.stories.mapper.StoryFooterMapper;
import app.stories.mapper.StoryHeaderMapper;
import app.stories.mapper.StoryNavigationMapper;
import app.stories.mapper.StoryPageMapper;
import app.stories.mapper.StoryProgressMapper;
import app.stories.mapper.StoryProviderMiddleware;
import app.stories.mapper.StoryShareMapper;
import app.stories.mapper.StoryTextFormatter;
import app.stories.ui.StoriesStoreFactory;
import app.stories.ui.StoriesViewModelCreator;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Assembles the stories store factory and its view-model factory once, in the constructor. Each
 * injected fragment gets that shared factory and a newly requested image loader.
 */
public final class StoriesSubcomponent implements AndroidInjector<StoriesFragment> {

    public final AppComponent appComponent;
    public final dagger.internal.InstanceFactory viewModelFactory;

    public StoriesSubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Every middleware and mapper below takes the same dispatcher and strings providers, so
        // they all use the same application-level bindings.
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        StateHolderFactory stateHolderFactory = appComponent.appModule3;
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        StoriesStateMiddleware stateMiddleware = new StoriesStateMiddleware(actionDispatcherProvider, localizedStringsProvider, stateHolderFactory);
        // The text formatter must exist before the feature middleware and the page, card, header
        // and footer mappers, which all take it.
        StoryTextFormatter textFormatter = new StoryTextFormatter(localizedStringsProvider);
        FeatureFactory featureFactory = appComponent.featureFactory;
        StoryFeatureMiddleware featureMiddleware = new StoryFeatureMiddleware(actionDispatcherProvider, textFormatter, featureFactory, localizedStringsProvider);
        StoryPageMapper pageMapper = new StoryPageMapper(localizedStringsProvider, actionDispatcherProvider, textFormatter);
        StoryCardMapper cardMapper = new StoryCardMapper(localizedStringsProvider, actionDispatcherProvider, textFormatter);
        // The single-provider factory comes from the application component and is used only by the
        // provider middleware.
        SingleProviderFactory singleProviderFactory = appComponent.singleProviderFactory;
        StoryProviderMiddleware providerMiddleware = new StoryProviderMiddleware(actionDispatcherProvider, localizedStringsProvider, singleProviderFactory);
        StoryHeaderMapper headerMapper = new StoryHeaderMapper(actionDispatcherProvider, localizedStringsProvider, textFormatter);
        StoryFooterMapper footerMapper = new StoryFooterMapper(actionDispatcherProvider, localizedStringsProvider, textFormatter);
        StoryProgressMapper progressMapper = new StoryProgressMapper(actionDispatcherProvider, localizedStringsProvider);
        StoryButtonMapper buttonMapper = new StoryButtonMapper(actionDispatcherProvider, localizedStringsProvider);
        StoryNavigationMapper navigationMapper = new StoryNavigationMapper(actionDispatcherProvider, localizedStringsProvider, 0);
        StoryShareMapper shareMapper = new StoryShareMapper(actionDispatcherProvider, localizedStringsProvider);
        // The store factory takes eleven collaborators, so all of them must be built first. Their
        // order must match the StoriesStoreFactory constructor.
        StoriesStoreFactory storeFactory = new StoriesStoreFactory(stateMiddleware, featureMiddleware, pageMapper, cardMapper,
                providerMiddleware, headerMapper, footerMapper, progressMapper, buttonMapper, navigationMapper, shareMapper);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        StoriesViewModelCreator viewModelCreator = new StoriesViewModelCreator(store, storeFactory);
        viewModelFactory = dagger.internal.InstanceFactory.create(new StoriesViewModelFactory(viewModelCreator));
    }

    @Override
    public final void inject(StoriesFragment fragment) {
        // viewModelFactory.get() must be a StoriesViewModel.Factory, otherwise injection fails with
        // ClassCastException.
        fragment.viewModelFactory = (StoriesViewModel.Factory) viewModelFactory.get();
        fragment.imageLoader = appComponent.imageLoaderProvider.get();
    }
}
