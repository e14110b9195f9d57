/*
 * Injects the sleep stats dashboard fragment by reading the store factory out of an
 * InstanceFactory. Each inject call receives the same wrapped instance, and a factory field left
 * null makes inject throw NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.SleepStatsDashboardFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.SleepStatsDashboardStore;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class SleepStatsDashboardFragmentMembersInjector implements AndroidInjector<SleepStatsDashboardFragment> {
    public InstanceFactory<SleepStatsDashboardStore.Factory> factory;

    @Override
    public void inject(SleepStatsDashboardFragment sleepStatsDashboardFragment) {
        sleepStatsDashboardFragment.storeFactory = factory.get();
    }
}
