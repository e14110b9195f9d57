/*
 * Filled by MaximumHeartRateExplainerSubcomponentFactory, which sets viewModel before returning
 * it. inject then copies that store factory into a MaximumHeartRateExplainerFragment, throwing
 * ClassCastException for any other type.
 */
package app.injection;

import app.heartrate.explainer.MaximumHeartRateExplainerStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.normalmaximum.MaximumHeartRateExplainerFragment;
import dagger.android.AndroidInjector;

public final class MaximumHeartRateExplainerFragmentMembersInjector implements AndroidInjector {
  public MaximumHeartRateExplainerStoreFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((MaximumHeartRateExplainerFragment) instance).viewModel = viewModel;
  }
}
