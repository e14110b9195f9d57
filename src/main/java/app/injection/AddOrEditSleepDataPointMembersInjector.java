package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify.AddOrEditSleepDataPointFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.modify.AddOrEditSleepDataPointStore;
import dagger.android.AndroidInjector;

public final class AddOrEditSleepDataPointMembersInjector implements AndroidInjector {
    public dagger.internal.InstanceFactory provider;

    public AddOrEditSleepDataPointMembersInjector() {
    }

    /**
     * Casts provider.get() to AddOrEditSleepDataPointStore.Factory on each inject. A mismatched value
     * or an unset provider fails here.
     */
    @Override
    public final void inject(Object addOrEditSleepDataPointFragment) {
        ((AddOrEditSleepDataPointFragment) addOrEditSleepDataPointFragment).storeFactory = (AddOrEditSleepDataPointStore.Factory) this.provider.get();
    }
}
