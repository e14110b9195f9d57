/*
 * Copies the assigned MealPlanViewModelFactory into a HomeMealPlanFragment's presenter field;
 * viewModelFactory must be set before inject or the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.home.HomeMealPlanFragment;
import mealplan.home.MealPlanViewModelFactory;
import dagger.android.AndroidInjector;

public final class HomeMealPlanMembersInjector implements AndroidInjector<Object> {
  public MealPlanViewModelFactory viewModelFactory;

  @Override
  public void inject(Object instance) {
    ((HomeMealPlanFragment) instance).presenter = viewModelFactory;
  }
}
