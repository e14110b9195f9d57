package app.injection;

import com.jalvivo.obvibex.mealplan.screens.preview.MealPlanPreviewFragment;
import dagger.internal.e_2;
import mealplan.preview.MealPlanPreviewViewStateFactory;

/**
 * provider must be set before inject; a null provider throws NullPointerException when its value
 * is read.
 */
public final class MealPlanPreviewFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  public e_2 provider;

  @Override
  public void inject(Object instance) {
    ((MealPlanPreviewFragment)instance).viewModelFactory = (MealPlanPreviewViewStateFactory) this.provider.a;
  }
}
