/*
 * Supplies an injector for the calorie settings fragment. Create checks the argument type, then
 * sets the injector's provider to a view-model provider chain built from the stored app component.
 */
package app.injection;

import caloriesettings.CalorieSettingsMapper;
import app.calorie.settings.CalorieSettingsViewModelProvider;
import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.settings.CalorieTrackerCalorieSettingsFragmentNew;
import dagger.android.AndroidInjector;

public final class CalorieSettingsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CalorieSettingsInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * Each call returns a new injector, so two fragments share nothing through this factory beyond
     * what the component providers themselves share.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((CalorieTrackerCalorieSettingsFragmentNew) obj).getClass();
        CalorieSettingsInjector calorieSettingsInjector = new CalorieSettingsInjector();
        // The view-model provider and mapper are new on each create call, using only reusableScope
        // and actionDispatcherProvider.
        calorieSettingsInjector.provider = new CalorieSettingsViewModelProvider(component.reusableScope, new CalorieSettingsMapper(component.actionDispatcherProvider));
        return calorieSettingsInjector;
    }
}
