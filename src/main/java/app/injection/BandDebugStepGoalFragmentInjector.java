/*
 * Copies a preset view-state store factory into the debug step-goal fragment during injection.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.stepGoal.BandDebugStepGoalFragment;
import dagger.android.AndroidInjector;
import debug.stepgoal.ViewStateStoreFactory;

public final class BandDebugStepGoalFragmentInjector implements AndroidInjector<BandDebugStepGoalFragment> {
    /**
     * Must be set before inject; a null here is passed on to the fragment unchanged.
     */
    public ViewStateStoreFactory viewModel;

    public BandDebugStepGoalFragmentInjector() {
    }

    @Override
    public void inject(final BandDebugStepGoalFragment bandDebugStepGoalFragment) {
        bandDebugStepGoalFragment.viewStateStoreFactory = viewModel;
    }
}
