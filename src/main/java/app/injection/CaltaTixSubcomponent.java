/*
 * Injects the CaltaTix preview fragment. Unlike the per-call factories, the constructor builds
 * everything once. Six mapper factories fed from the dispatcher and localized-strings providers
 * are combined in a ScreenViewModelFactory. That factory is wrapped with the shared reusableScope
 * in a CaltaTixStoreFactory. inject copies that single factory onto each fragment and gives each
 * fragment a new UiEffectProvider.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.CaltaTixFragment;

import equipment.preview.CaltaTixInteractorFactory;
import app.ixvotro.IxvoTroFactory;
import app.dalbefen.SleepRepository;
import app.locale.formatting.LocalizedStrings;
import app.preview.start.ViewModelFactory;
import app.redux.ActionDispatcher;
import app.screensharing.ScreenSharingProvider;
import workout.preview.exercise.ExerciseItemsMapperFactory;
import app.factories3.UiEffectProvider;
import app.caltatix.ScreenViewModelFactory;
import app.caltatix.CaltaTixStoreFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class CaltaTixSubcomponent implements AndroidInjector<CaltaTixFragment> {

    public final AppComponent appComponent;
    /**
     * Built once in the constructor and shared by every fragment this instance injects.
     */
    public final CaltaTixStoreFactory viewModelFactory;

    public CaltaTixSubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        IxvoTroFactory ixvoTroMapper = new IxvoTroFactory(actionDispatcherProvider, localizedStringsProvider);
        SleepRepository dalbeFenMapper = new SleepRepository(actionDispatcherProvider, 0);
        ViewModelFactory startWorkoutMapper = new ViewModelFactory(actionDispatcherProvider, localizedStringsProvider);
        ScreenSharingProvider screenSharingMapper = new ScreenSharingProvider(actionDispatcherProvider);
        // Argument order differs between these constructors: IxvoTroFactory takes the dispatcher
        // then the strings, while CaltaTixInteractorFactory takes the strings then the dispatcher.
        // Keep each constructor's own order when editing.
        CaltaTixInteractorFactory equipmentPreviewMapper = new CaltaTixInteractorFactory(localizedStringsProvider, actionDispatcherProvider);
        ExerciseItemsMapperFactory exercisePreviewMapper = new ExerciseItemsMapperFactory(localizedStringsProvider, actionDispatcherProvider);
        // ScreenViewModelFactory takes the six mappers in this positional order, then the strings
        // provider, then the dispatcher provider.
        ScreenViewModelFactory storeFactory = new ScreenViewModelFactory(startWorkoutMapper, dalbeFenMapper,
                ixvoTroMapper, equipmentPreviewMapper, exercisePreviewMapper, screenSharingMapper,
                localizedStringsProvider, actionDispatcherProvider);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        viewModelFactory = new CaltaTixStoreFactory(store, storeFactory, 0);
    }

    @Override
    public final void inject(CaltaTixFragment fragment) {
        fragment.factory = viewModelFactory;
        // uiEffectDispatcherProvider.get() runs on every inject, so each router wraps whatever
        // that provider returns at that moment rather than a value cached in the constructor.
        fragment.router = new UiEffectProvider(appComponent.uiEffectDispatcherProvider.get());
    }
}
