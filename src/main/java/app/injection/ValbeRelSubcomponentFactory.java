package app.injection;

import com.jalvivo.obvibex.landatix.ui.installhealthconnectbottomsheet.ValbeRelBottomSheetFragment;
import dagger.android.AndroidInjector;
import valberel.HealthConnectStoreFactory;
import healthconnect.mappers.HealthConnectViewStateMapperProvider;

public final class ValbeRelSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The activity subcomponent argument is not stored; everything the injector needs comes from
     * the app component.
     */
    public ValbeRelSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((ValbeRelBottomSheetFragment) obj).getClass();
        ValbeRelBottomSheetMembersInjector valbeRelBottomSheetMembersInjector = new ValbeRelBottomSheetMembersInjector();
        AppComponent appComponent = this.component;
        // The store factory and its nested view-state mapper are rebuilt per create call. Only
        // reusableScope and actionDispatcherProvider are shared through the component.
        valbeRelBottomSheetMembersInjector.sheetInjector = new HealthConnectStoreFactory(appComponent.reusableScope, new HealthConnectViewStateMapperProvider(appComponent.actionDispatcherProvider));
        return valbeRelBottomSheetMembersInjector;
    }
}
