/*
 * Builds the injector for the stories fragment as one large object graph. A
 * ViewModelProviderFactory gathers eight story step factories and is wrapped in a
 * NorteTixViewModelProvider together with reusableScope. Three of the step factories share one
 * service provider factory, and the other five share an analytics factory and a story content
 * factory. Every create call builds the whole graph anew, so only the component providers are
 * shared across calls.
 */
package app.injection;

import com.jalvivo.obvibex.nortetix.screens.stories.NorteTixStoriesFragment;
import app.createflow.CreateFlowFactory;
import dagger.android.AndroidInjector;
import navigation.DualDependencyFactory;
import programaccess.PreferencesProvider;
import programaccess.ProgramKeyOverrideHolderProvider;
import app.worker.SetWorkerEffect;
import app.nortetix.stories.NorteTixViewModelProvider;
import app.nortetix.stories.ServiceProviderFactory;
import app.nortetix.stories.ViewModelProviderFactory;
import app.telvavan.ui.StoriesCalorieFactory;
import app.stories3.StoriesRepositoryFactory;
import app.carousel.AnalyticsViewModelFactory;
import app.stories.tripleworkout.TripleWorkoutStoriesViewStateMapperProvider;

public final class NorteTixStoriesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NorteTixStoriesInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((NorteTixStoriesFragment) obj).getClass();
        SetWorkerEffect setWorkerEffect = new SetWorkerEffect();
        // Made once so that the mapper provider, the repository factory and the stories5
        // view-model factory below all receive the same instance.
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(component.connectivityProvider2);
        // One analytics factory and one content factory are shared by all story step factories
        AnalyticsViewModelFactory analyticsViewModelFactory = new AnalyticsViewModelFactory(component.connectivityProvider2, component.preferencesModule);
        // One instance goes to both the inner settings view-model factory and the outer carousel
        // factory, so both see the same preferences provider.
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        // The inner factory combines the preferences provider, the program access repository, a
        // key override holder, a calendar view-model factory and a dual dependency factory over
        // the action dispatcher and connectivity providers. The outer factory adds
        // preferencesModule, the shared preferences provider and connectivity.
        app.carousel.SettingsViewModelFactory storyContentFactory = new app.carousel.SettingsViewModelFactory(new app.compose.settings.SettingsViewModelFactory(preferencesProvider, component.programAccessRepository, new ProgramKeyOverrideHolderProvider(), new app.nortetix.calendar.ViewModelFactory(component.actionDispatcherProvider, component.appModule3, component.preferencesModule), component.actionDispatcherProvider, component.connectivityProvider2, new DualDependencyFactory(component.actionDispatcherProvider, component.connectivityProvider2)), component.preferencesModule, preferencesProvider, component.connectivityProvider2);
        // Argument order decides which step factory fills which constructor slot. The first three
        // take the shared service provider factory and the last five take the shared analytics and
        // content factories, and all eight also take the action dispatcher and connectivity
        // providers.
        ViewModelProviderFactory viewModelProviderFactory = new ViewModelProviderFactory(new TripleWorkoutStoriesViewStateMapperProvider(component.actionDispatcherProvider, serviceProviderFactory, component.connectivityProvider2), new StoriesRepositoryFactory(0, serviceProviderFactory, component.actionDispatcherProvider, component.connectivityProvider2), new app.stories5.ViewModelFactory(component.actionDispatcherProvider, serviceProviderFactory, component.connectivityProvider2), new CreateFlowFactory(analyticsViewModelFactory, storyContentFactory, component.actionDispatcherProvider, component.connectivityProvider2), new StoriesCalorieFactory(analyticsViewModelFactory, storyContentFactory, component.actionDispatcherProvider, component.connectivityProvider2), new storyviewer.ViewModelFactory(analyticsViewModelFactory, storyContentFactory, component.actionDispatcherProvider, component.connectivityProvider2), new app.ui.settings.SettingsFactory(analyticsViewModelFactory, storyContentFactory, component.actionDispatcherProvider, component.connectivityProvider2), new stories.militaryfemale.ViewModelProviderFactory(analyticsViewModelFactory, storyContentFactory, component.actionDispatcherProvider, component.connectivityProvider2));
        // Only owner is set on the returned injector. It carries the whole graph through
        // NorteTixViewModelProvider.
        setWorkerEffect.owner = new NorteTixViewModelProvider(component.reusableScope, viewModelProviderFactory);
        return setWorkerEffect;
    }
}
