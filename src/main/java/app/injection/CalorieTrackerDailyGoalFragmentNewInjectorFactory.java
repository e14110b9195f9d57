/*
 * Supplies per-fragment injectors for CalorieTrackerDailyGoalFragmentNew. create rejects a null or
 * wrongly typed instance through the cast and getClass call, then fills a new
 * CalorieTrackerDailyGoalFragmentInjector with a view-state store factory.
 */
package app.injection;

import calorie.CalorieFactory;
import caloriegoal.CalorieViewStateStoreFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.goal.CalorieTrackerDailyGoalFragmentNew;

public final class CalorieTrackerDailyGoalFragmentNewInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public CalorieTrackerDailyGoalFragmentNewInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((CalorieTrackerDailyGoalFragmentNew) instance).getClass();
    // The injector and its factory chain are new on every call, so separate create calls never
    // share a store factory.
    CalorieTrackerDailyGoalFragmentInjector injector = new CalorieTrackerDailyGoalFragmentInjector();
    // CalorieFactory and the store factory each take the constant 2. Only reusableScope and
    // actionDispatcherProvider come from the component.
    injector.viewModel =
            new CalorieViewStateStoreFactory(
                    component.reusableScope,
                    new CalorieFactory(component.actionDispatcherProvider, 2), 2);
    return injector;
  }
}
