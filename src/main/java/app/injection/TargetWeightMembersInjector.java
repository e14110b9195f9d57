/*
 * Copies the assigned TargetWeightLowBmiViewModelFactory into a TargetWeightFragment's factory
 * field; viewModel must be set before inject or the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightFragment;
import app.onboarding.targetweight.TargetWeightLowBmiViewModelFactory;
import dagger.android.AndroidInjector;

public final class TargetWeightMembersInjector implements AndroidInjector<Object> {
  public TargetWeightLowBmiViewModelFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((TargetWeightFragment) instance).factory = viewModel;
  }
}
