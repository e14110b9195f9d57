/*
 * Sets a SleepHistoryFragment's factory from the InstanceFactory in provider, casting the result
 * to SleepHistoryStore.Factory; provider must be set before inject, and a value of another type
 * fails at that cast.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory.SleepHistoryFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory.SleepHistoryStore;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class SleepHistoryMembersInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public final void inject(Object obj) {
        ((SleepHistoryFragment) obj).factory = (SleepHistoryStore.Factory) this.provider.get();
    }
}
