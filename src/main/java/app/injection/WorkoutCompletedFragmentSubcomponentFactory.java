/*
 * Creates, per WorkoutCompletedFragment, an injector whose viewModelFactory is a
 * WorkoutCompletedStoreProvider over reusableScope and a PresenterFactory on the dispatcher and
 * connectivity providers.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.workout.completed.WorkoutCompletedFragment;
import dagger.android.AndroidInjector;
import app.trainings.completed.PresenterFactory;
import app.trainings.completed.WorkoutCompletedStoreProvider;

public final class WorkoutCompletedFragmentSubcomponentFactory
    implements AndroidInjector.Factory {

  public final AppComponent component;

  public WorkoutCompletedFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * A wrong argument type throws ClassCastException and null throws NullPointerException, before
   * the new injector is made.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((WorkoutCompletedFragment) instance).getClass();
    WorkoutCompletedMembersInjector injector = new WorkoutCompletedMembersInjector();
    // The providers are passed as is, without get(), so nothing is resolved during create.
    injector.viewModelFactory =
        new WorkoutCompletedStoreProvider(
            component.reusableScope,
            new PresenterFactory(
                component.actionDispatcherProvider,
                component.connectivityProvider2));
    return injector;
  }
}
