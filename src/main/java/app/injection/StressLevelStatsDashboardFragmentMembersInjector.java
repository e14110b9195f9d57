/*
 * Injects the stress dashboard fragment's viewModelFactory from an InstanceFactory that is
 * assigned from outside. Each inject call yields the same wrapped instance, and an unset factory
 * field makes inject throw NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.StressDashboardViewModel;
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.StressLevelStatsDashboardFragment;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class StressLevelStatsDashboardFragmentMembersInjector implements AndroidInjector<StressLevelStatsDashboardFragment> {
    public InstanceFactory<StressDashboardViewModel.StressDashboardViewModelFactory> factory;

    @Override
    public void inject(StressLevelStatsDashboardFragment stressLevelStatsDashboardFragment) {
        stressLevelStatsDashboardFragment.viewModelFactory = factory.get();
    }
}
