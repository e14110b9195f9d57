/*
 * Supplies the members injector for the step tracker's physical activity permission bottom sheet.
 * create checks its argument, wraps a StepTrackerPermissionsFactory in InstanceFactory.create and
 * stores it as the injector's provider. It then returns that injector.
 */
package app.injection;

import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityBottomSheetDialogFragment;
import com.jalvivo.obvibex.steptracker.screens.permissions.StepTrackerPermissionsFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;
import steptracker.permissions.ProviderHolder;
import steptracker.permissions.ViewModelFactory;

public final class PhysicalActivityBottomSheetInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The home activity subcomponent is accepted but not stored; only the app component's
     * providers are read.
     */
    public PhysicalActivityBottomSheetInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object physicalActivityBottomSheetDialogFragment) {
        // Null throws NullPointerException, and an argument of any other class throws
        // ClassCastException from the cast, so no graph is built for bad input.
        Objects.requireNonNull((PhysicalActivityBottomSheetDialogFragment) physicalActivityBottomSheetDialogFragment);
        PhysicalActivityBottomSheetDialogFragmentMembersInjector physicalActivityBottomSheetDialogFragmentMembersInjector = new PhysicalActivityBottomSheetDialogFragmentMembersInjector();
        // A view model factory from actionDispatcherProvider and appModule3 sits inside ProviderHolder,
        // inside the permissions factory. All three are new per call.
        physicalActivityBottomSheetDialogFragmentMembersInjector.provider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new StepTrackerPermissionsFactory(new ProviderHolder(new ViewModelFactory(this.component.actionDispatcherProvider, this.component.appModule3))));
        return physicalActivityBottomSheetDialogFragmentMembersInjector;
    }
}
