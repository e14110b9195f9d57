/*
 * On inject, casts the instance to WorkoutLaunchFlowFragment and assigns this injector's viewModel
 * field to the fragment's presenter. An unset field is assigned as null.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.launch.WorkoutLaunchFlowFragment;
import dagger.android.AndroidInjector;
import launch.WorkoutLaunchFlowViewModelFactory;

public final class WorkoutLaunchFlowMembersInjector implements AndroidInjector {
  public WorkoutLaunchFlowViewModelFactory viewModel;

  @Override
  public void inject(Object instance) {

    WorkoutLaunchFlowFragment target =
        (WorkoutLaunchFlowFragment) instance;
    target.presenter = viewModel;
  }
}
