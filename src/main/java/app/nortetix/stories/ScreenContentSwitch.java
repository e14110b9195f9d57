/*
 * A second set of composable content lambdas, chosen by a type code. Type 0 renders the NorteTix
 * stories content for a view model, type 1 the heart rate stats dashboard for an Available state,
 * and any other value the main goal screen from a fragment's store. The first two always emit and
 * pass fixed flag values in place of the caller's. The last is skipped when the low two bits of
 * changed are 2 and the composer is skipping.
 */
package app.nortetix.stories;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.maingoal.MainGoalFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.heartrate.DashboardHeartRateState;
import app.heartrate.HeartRateStatsDashboardScreenKt;
import app.onboarding.maingoal.MainGoalScreenKt;
import app.onboarding.maingoal.MainGoalStore;

public final class ScreenContentSwitch implements Function2 {
    public final int type;
    public final Object target;

    /**
     * type comes from the second int and the first is not kept; target must match the branch that
     * type selects, or invoke fails on the cast.
     */
    public ScreenContentSwitch(int i, int i2, Object target) {
        this.type = i2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0: {
                NorteTixStoriesViewModel norteTixStoriesViewModel = (NorteTixStoriesViewModel) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is dropped, and fixed values go through RecomposeScopeImplKt.updateChangedFlags: 9 here and 1 in the
                // next branch.
                ProgramStoriesScreen.Content(norteTixStoriesViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1: {
                DashboardHeartRateState.Available available = (DashboardHeartRateState.Available) target;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HeartRateStatsDashboardScreenKt.Content(available, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                MainGoalFragment mainGoalFragment = (MainGoalFragment) target;
                Composer composer3 = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((((changed & 3) != 2) || !composer3.getSkipping())) {
                    // The fragment's viewModel is resolved on each call that is not skipped, then
                    // cast to MainGoalStore.
                    MainGoalScreenKt.MainGoalScreen((MainGoalStore) mainGoalFragment.viewModel.getValue(), composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes type 2 for a MainGoalFragment, which selects the only branch here that can skip.
     */
    public ScreenContentSwitch(MainGoalFragment mainGoalFragment) {
        this.type = 2;
        this.target = mainGoalFragment;
    }
}
