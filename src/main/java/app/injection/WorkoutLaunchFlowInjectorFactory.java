/*
 * Builds a WorkoutLaunchFlowMembersInjector per WorkoutLaunchFlowFragment and sets its viewModel
 * to a WorkoutLaunchViewModelFactory over the action dispatcher provider and the component's
 * appModule3.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.launch.WorkoutLaunchFlowFragment;
import trainings.preview.launch.WorkoutLaunchViewModelFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WorkoutLaunchFlowInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public WorkoutLaunchFlowInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object fragment) {
    // A wrong type fails the cast and null fails requireNonNull, both before the factory is built.
    Objects.requireNonNull((WorkoutLaunchFlowFragment) fragment);
    WorkoutLaunchFlowMembersInjector injector = new WorkoutLaunchFlowMembersInjector();
    injector.viewModel =
        new WorkoutLaunchViewModelFactory(
            component.actionDispatcherProvider,
            component.appModule3,
            0);
    return injector;
  }
}
