/*
 * Unwraps the assigned InstanceFactory and stores its value, cast to StepsStatsViewModel.Factory,
 * in a StepsStatsDashboardFragment's viewModelFactory field. An unset viewModelFactory throws
 * NullPointerException, and a value of the wrong type throws ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsDashboardFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class StepsStatsDashboardMembersInjector
    implements AndroidInjector<Object> {
  public InstanceFactory viewModelFactory;

  @Override
  public void inject(Object instance) {
    ((StepsStatsDashboardFragment) instance).viewModelFactory =
        (StepsStatsViewModel.Factory) viewModelFactory.get();
  }
}
