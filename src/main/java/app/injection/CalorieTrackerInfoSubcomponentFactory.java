/*
 * Builds the injector for a CalorieTrackerInfoFragmentNew: each create call makes a fresh
 * CalorieTrackerInfoFragmentInjector whose presenter is a store factory wired from providers on
 * the shared app component.
 */
package app.injection;

import app.calorie.info.CalorieTrackerInfoStoreFactory;
import app.calorie.info.PresenterFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.info.CalorieTrackerInfoFragmentNew;
import dagger.android.AndroidInjector;

public final class CalorieTrackerInfoSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public CalorieTrackerInfoSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((CalorieTrackerInfoFragmentNew) o).getClass();
        CalorieTrackerInfoFragmentInjector injector = new CalorieTrackerInfoFragmentInjector();
        // PresenterFactory wraps the action dispatcher and connectivity providers, and the store
        // factory adds the reusable scope.
        injector.presenter =
            new CalorieTrackerInfoStoreFactory(
                component.reusableScope,
                new PresenterFactory(
                    component.actionDispatcherProvider,
                    component.connectivityProvider2
                )
            );
        return injector;
    }
}
