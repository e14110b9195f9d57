package app.injection;

import calorie.barcode.scanner.XProviderFactory;
import calorie.barcode.scanner.BarcodeScannerFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.barcode.CalorieTrackerBarcodeScannerFragment;
import dagger.android.AndroidInjector;

public final class CalorieTrackerBarcodeScannerSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CalorieTrackerBarcodeScannerSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        // The activity subcomponent argument is not kept; all dependencies come from the app
        // component.
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((CalorieTrackerBarcodeScannerFragment) obj).getClass();
        CalorieTrackerBarcodeScannerMembersInjector calorieTrackerBarcodeScannerMembersInjector = new CalorieTrackerBarcodeScannerMembersInjector();
        AppComponent appComponent = this.component;
        // The scanner factory and its barcode provider factory are built fresh on each create
        // call. Only reusableScope and actionDispatcherProvider are shared.
        calorieTrackerBarcodeScannerMembersInjector.presenter = new BarcodeScannerFactory(appComponent.reusableScope, new XProviderFactory(appComponent.actionDispatcherProvider));
        return calorieTrackerBarcodeScannerMembersInjector;
    }
}
