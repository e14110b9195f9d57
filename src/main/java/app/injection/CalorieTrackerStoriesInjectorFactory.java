/*
 * Builds a CalorieTrackerStoriesMembersInjector per CalorieTrackerStoriesFragment by assembling a
 * three-level factory chain. At the bottom is a repository factory over the action dispatcher and
 * connectivity providers. Above it sits a mapper factory over that repository, and on top a view
 * model factory over the reusable scope and the mapper.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.stories.CalorieTrackerStoriesFragment;
import calorie.stories.CalorieStoriesMapperFactory;
import calorie.stories.CalorieTrackerStoriesViewModelFactory;
import calorie.stories.repository.CalorieStoriesRepositoryFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CalorieTrackerStoriesInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public CalorieTrackerStoriesInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object fragment) {
    Objects.requireNonNull((CalorieTrackerStoriesFragment) fragment);
    CalorieTrackerStoriesMembersInjector injector = new CalorieTrackerStoriesMembersInjector();
    // The chain is built inside out, so each factory receives the one below it, and a new chain is
    // made on every create call.
    injector.viewModelFactory =
        new CalorieTrackerStoriesViewModelFactory(
            component.reusableScope,
            new CalorieStoriesMapperFactory(new CalorieStoriesRepositoryFactory(component.actionDispatcherProvider,
                component.connectivityProvider2)));
    return injector;
  }
}
