/*
 * Creates an injector for a CalorieTrackerMacrosSettingsFragmentNew. The injector's delegate is a
 * new MacrosSettingsViewStateFactory, built over the app component's reusable scope and a
 * MacrosSettingsMapper on its action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.macros.CalorieTrackerMacrosSettingsFragmentNew;

import app.calorietracker.macros.MacrosSettingsMapper;
import app.calorietracker.macros.MacrosSettingsViewStateFactory;
import dagger.android.AndroidInjector;

public final class CalorieTrackerMacrosSettingsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CalorieTrackerMacrosSettingsFragmentInjectorFactory(
      AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    // The subcomponent argument is accepted but not kept; only the app component is stored.
    this.component = appComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    ((CalorieTrackerMacrosSettingsFragmentNew) object).getClass();
    CalorieTrackerMacrosSettingsInjector calorieTrackerMacrosSettingsInjector =
        new CalorieTrackerMacrosSettingsInjector();

    // A fresh delegate is built on each create call, so two injectors from this method never share
    // one.
    calorieTrackerMacrosSettingsInjector.delegate =
        new MacrosSettingsViewStateFactory(
            component.reusableScope,
            new MacrosSettingsMapper(component.actionDispatcherProvider));
    return calorieTrackerMacrosSettingsInjector;
  }
}
