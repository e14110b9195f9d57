/*
 * Builds the stories screen's view-model factory once, in the constructor, and injects it into
 * stories fragments. A set of mapper factories fed from the same dispatcher and strings providers,
 * plus appModule3, singleProviderFactory and the context provider, is grouped in a StateFactory.
 * An ActionsHolder pairs that group with the shared reusableScope, and a StoriesViewModelFactory
 * over it is fixed inside an InstanceFactory. Each inject call then sets that shared factory and a
 * new UiEffectProvider on the fragment.
 */
package app.injection;

import com.jalvivo.obvibex.stories.StoriesFragment;
import com.jalvivo.obvibex.stories.StoriesViewModel;
import com.jalvivo.obvibex.stories.StoriesViewModelFactory;

import app.device3.FeatureFactory;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import app.stories.mapper.IndoorWalkingFemaleStoriesMapperFactory;
import app.stories.mapper.IndoorWalkingMaleStoriesMapperFactory;
import app.stories.mapper.InteractorFactory;
import app.stories.mapper.MultiModeFactory;
import app.stories.mapper.OutdoorWalkingFemaleStoriesMapperFactory;
import app.stories.mapper.OutdoorWalkingMaleStoriesMapperFactory;
import app.stories.mapper.PreparationStoriesMapperFactory;
import app.stories.mapper.ReportViewModelFactory;
import app.stories.mapper.RepositoryUseCaseFactory;
import app.stories.mapper.StateHolderFactory;
import app.stories.mapper.StoriesNavigationMapperFactory;
import app.stories.mapper.StoriesPresenterFactory;
import app.stories.ui.ActionsHolder;
import app.stories.ui.StateFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class StoriesSubcomponent implements AndroidInjector<StoriesFragment> {

    /**
     * Kept after construction only for inject, which reads uiEffectDispatcherProvider from it.
     */
    public final AppComponent appComponent;
    /**
     * Holds the one StoriesViewModelFactory created in the constructor. Because
     * StoriesFragmentSubcomponentFactory builds a new StoriesSubcomponent per fragment, each
     * fragment injected through that path gets its own.
     */
    public final dagger.internal.InstanceFactory viewModelFactory;

    public StoriesSubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Every mapper factory below takes the same dispatcher and strings providers, so they all use
        // the same application-level bindings.
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // Each mapper that needs a state holder gets its own new
        // app.stories.mapper.StateHolderFactory over this strings provider, five instances in all.
        // This is a different type from the app.di.source StateHolderFactory in appModule3, which
        // only StoriesPresenterFactory receives.
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        // The eleven stories mappers, in the order of the StoriesViewStateMappers constructor
        // (StateFactory's fields), over the global store as the view model's state.
        StateFactory mappers = new StateFactory(
                new StoriesPresenterFactory(actionDispatcherProvider, localizedStringsProvider, appComponent.appModule3),
                new ReportViewModelFactory(actionDispatcherProvider, new StateHolderFactory(localizedStringsProvider),
                        new FeatureFactory(localizedStringsProvider, new app.connectivity.ContextBindingFactory2((dagger.internal.InstanceFactory) appComponent.contextProvider)),
                        localizedStringsProvider),
                new StoriesNavigationMapperFactory(localizedStringsProvider, actionDispatcherProvider, new StateHolderFactory(localizedStringsProvider)),
                new PreparationStoriesMapperFactory(localizedStringsProvider, actionDispatcherProvider, new StateHolderFactory(localizedStringsProvider)),
                new InteractorFactory(actionDispatcherProvider, localizedStringsProvider, appComponent.singleProviderFactory),
                new IndoorWalkingMaleStoriesMapperFactory(actionDispatcherProvider, localizedStringsProvider, new StateHolderFactory(localizedStringsProvider)),
                new IndoorWalkingFemaleStoriesMapperFactory(actionDispatcherProvider, localizedStringsProvider, new StateHolderFactory(localizedStringsProvider)),
                new OutdoorWalkingMaleStoriesMapperFactory(actionDispatcherProvider, localizedStringsProvider),
                new OutdoorWalkingFemaleStoriesMapperFactory(actionDispatcherProvider, localizedStringsProvider),
                new MultiModeFactory(actionDispatcherProvider, localizedStringsProvider, 0),
                new RepositoryUseCaseFactory(actionDispatcherProvider, localizedStringsProvider));
        // While the mappers are built, the report mapper's FeatureFactory receives
        // appComponent.contextProvider cast to InstanceFactory, which throws ClassCastException if
        // that field holds another kind of factory. ActionsHolder receives reusableScope directly,
        // the same DelegateFactory the other screens in this package use.
        ActionsHolder viewModelCreator = new ActionsHolder(appComponent.reusableScope, mappers);
        // InstanceFactory.create stores the single StoriesViewModelFactory, and every get returns
        // that same object.
        viewModelFactory = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new StoriesViewModelFactory(viewModelCreator));
    }

    @Override
    public final void inject(StoriesFragment fragment) {
        // viewModelFactory.get() must be a StoriesViewModel.Factory, otherwise injection fails with
        // ClassCastException.
        fragment.viewModelFactory = (StoriesViewModel.Factory) viewModelFactory.get();
        // storiesDependency wraps the UI-effect dispatcher fetched at inject time, so a second
        // inject on the same subcomponent builds a second UiEffectProvider.
        fragment.storiesDependency = new app.factories3.UiEffectProvider(appComponent.uiEffectDispatcherProvider.get());
    }
}
