/*
 * Sets a DailyStepsGoalFragment's viewModelFactory from the value its InstanceFactory provides.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.steps.DailyStepsGoalFragment;

import dagger.android.AndroidInjector;

public final class DailyStepsGoalFragmentMembersInjector
    implements AndroidInjector {

  /**
   * get() is called on each inject and its result cast to the view model's Factory type, so a
   * value of any other type throws ClassCastException.
   */
  public dagger.internal.InstanceFactory provider;

  @Override
  public final void inject(Object obj) {
    ((DailyStepsGoalFragment) obj).viewModelFactory = (com.jalvivo.obvibex.profile.screens.myprofile.steps.DailyStepsGoalViewModel.Factory) provider.get();
  }
}
