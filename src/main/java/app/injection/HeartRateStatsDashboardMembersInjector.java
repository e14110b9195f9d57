/*
 * Fills a HeartRateStatsDashboardFragment's viewModelFactory from provider.get(), cast to
 * HeartRateDashboardViewModel.Factory; provider must be set first, since a null field makes inject
 * throw NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateDashboardViewModel;
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateStatsDashboardFragment;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class HeartRateStatsDashboardMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        ((HeartRateStatsDashboardFragment) obj).viewModelFactory = (HeartRateDashboardViewModel.Factory) this.provider.get();
    }

    public InstanceFactory provider;
}
