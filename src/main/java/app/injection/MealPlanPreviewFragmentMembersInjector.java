/*
 * Injects MealPlanPreviewFragment by setting viewStateFactory to provider.get, cast to
 * MealPlanPreviewViewStateFactory; provider must be set first or inject throws
 * NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.preview.MealPlanPreviewFragment;
import dagger.internal.InstanceFactory;
import mealplan.preview.MealPlanPreviewViewStateFactory;

public final class MealPlanPreviewFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  public InstanceFactory provider;

  @Override
  public void inject(Object instance) {
    ((MealPlanPreviewFragment)instance).viewStateFactory = (MealPlanPreviewViewStateFactory) this.provider.get();
  }
}
