/*
 * Copies the TargetWeightLowBmiStoreFactory held in presenter into a
 * TargetWeightLowBmiDialogFragment's factory field. presenter must be set beforehand, or null is
 * stored.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightLowBmiDialogFragment;
import dagger.android.AndroidInjector;
import app.onboarding.targetweight.TargetWeightLowBmiStoreFactory;

public final class TargetWeightLowBmiDialogFragmentInjector implements AndroidInjector {
  public TargetWeightLowBmiStoreFactory presenter;

  @Override
  public final void inject(Object o) {
    ((TargetWeightLowBmiDialogFragment) o).factory = presenter;
  }
}
