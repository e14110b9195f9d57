package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.CaltaTixFragment;

import app.equipment.preview.EquipmentPreviewMapper;
import app.ixvotro.IxvoTroMapper;
import app.dalbefen.DalbeFenMapper;
import app.locale.formatting.LocalizedStrings;
import app.preview.start.StartWorkoutMapper;
import app.redux.ActionDispatcher;
import app.screensharing.ScreenSharingMapper;
import app.workout.preview.exercise.ExercisePreviewMapper;
import app.caltatix.ScreenViewModelFactory;
import app.caltatix.CaltaTixStoreFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Holds one ScreenViewModelFactory built at construction, shared by every fragment this instance
 * injects. The image loader is requested again on each injection.
 */
public final class CaltaTixSubcomponent implements AndroidInjector<CaltaTixFragment> {

    public final AppComponent appComponent;
    public final ScreenViewModelFactory viewModelFactory;

    public CaltaTixSubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // All six mappers and the store factory share the same dispatcher and strings providers
        // taken from the application component.
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        IxvoTroMapper ixvoTroMapper = new IxvoTroMapper(actionDispatcherProvider, localizedStringsProvider);
        DalbeFenMapper dalbeFenMapper = new DalbeFenMapper(actionDispatcherProvider, 0);
        StartWorkoutMapper startWorkoutMapper = new StartWorkoutMapper(actionDispatcherProvider, localizedStringsProvider, 0);
        ScreenSharingMapper screenSharingMapper = new ScreenSharingMapper(localizedStringsProvider, actionDispatcherProvider);
        EquipmentPreviewMapper equipmentPreviewMapper = new EquipmentPreviewMapper(localizedStringsProvider, actionDispatcherProvider);
        ExercisePreviewMapper exercisePreviewMapper = new ExercisePreviewMapper(actionDispatcherProvider);
        // The mappers must be built before the store factory, which takes all six as constructor
        // arguments alongside both providers.
        CaltaTixStoreFactory storeFactory = new CaltaTixStoreFactory(ixvoTroMapper, dalbeFenMapper,
                startWorkoutMapper, screenSharingMapper, equipmentPreviewMapper, exercisePreviewMapper,
                localizedStringsProvider, actionDispatcherProvider);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        viewModelFactory = new ScreenViewModelFactory(store, storeFactory, 0);
    }

    @Override
    public final void inject(CaltaTixFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
        fragment.imageLoader = appComponent.imageLoaderProvider.get();
    }
}
