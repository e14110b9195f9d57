/*
 * Injects a StepsHistoryFragment's viewModelFactory with the instance held by
 * stepsHistoryProvider, cast to StepsHistoryViewModel.Factory; the provider field must be set
 * before inject, or the get() call throws NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory.StepsHistoryFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory.StepsHistoryViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class StepsHistoryFragmentMembersInjector implements AndroidInjector {

    public InstanceFactory stepsHistoryProvider;

    @Override
    public final void inject(Object stepsHistoryFragment) {
        ((StepsHistoryFragment) stepsHistoryFragment).viewModelFactory = (StepsHistoryViewModel.Factory) stepsHistoryProvider.get();
    }
}
