/*
 * Creates injectors for MealPlanStoriesFragment without a separate injector class. create
 * validates the instance, builds one store factory, and returns a lambda that assigns that factory
 * to storeFactory.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesFragment;
import app.mealplan.stories.MealPlanStoriesStoreFactory;
import app.mealplan.stories.StoriesViewModelFactory;

public final class MealPlanStoriesFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public MealPlanStoriesFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((MealPlanStoriesFragment) instance).getClass();
    MealPlanStoriesStoreFactory presenterProvider =
            new MealPlanStoriesStoreFactory(
                    component.reusableScope,
                    new StoriesViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2));
    // The lambda captures this call's factory, so every fragment it injects, even a different one,
    // receives that same object.
    return fragment -> ((MealPlanStoriesFragment) fragment).storeFactory = presenterProvider;
  }
}
