/*
 * One composable lambda class serves two screens, chosen by a tag fixed at construction. Tag 0
 * renders the login-warning screen from a captured view state. Tag 1 collects the UI state of the
 * stress dashboard's view model and renders the stress dashboard. The untyped data field holds
 * whichever object the tag calls for, and invoke casts it back to that type, so the tag and the
 * type of the data must match.
 */
package app.profile.challenge;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.StressDashboardViewModel;
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.StressLevelStatsDashboardFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.SnapshotStateKt;

import stress2.StressLevelStatsDashboardScreenKt;
import stress2.StressLevelStatsDashboardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StressLevelContent implements Function2 {

    /**
     * Selector read by invoke: the view-state constructor sets 0 and the fragment constructor sets
     * 1.
     */
    public final int activeFragment;

    public final Object data;

    public StressLevelContent(ChallengeLoginWarningViewState stresslevelcontentdata, int stateInt) {
        activeFragment = 0;
        data = stresslevelcontentdata;
    }

    public StressLevelContent(StressLevelStatsDashboardFragment stresslevelstatsdashboardfragment) {
        int challengeActiveFragment = 1;
        activeFragment = challengeActiveFragment;
        data = stresslevelstatsdashboardfragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object challengeData;
        int activeFragment;
        challengeData = this.data;
        activeFragment = this.activeFragment;
        // Any tag other than 0 falls to the default branch, which casts data to the stress
        // dashboard fragment.
        switch (activeFragment) {
            case 0: {
                ChallengeLoginWarningViewState challengeLoginWarningViewState = (ChallengeLoginWarningViewState) challengeData;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                ChallengeLoginWarningScreenKt.ChallengeLoginWarningScreen(challengeLoginWarningViewState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }

            default: {

                StressLevelStatsDashboardFragment stressLevelStatsDashboardFragment = (StressLevelStatsDashboardFragment) challengeData;
                Composer composer = (Composer) obj;
                int n = ((Integer) obj2).intValue();

                // The same skip rule applies here: when n & 3 equals 2 and the composer is
                // skipping, nothing is read or drawn.
                if ((((n & 3) != 2) || !composer.getSkipping())) {
                    // State is collected on each composition from the fragment's view model, so a
                    // new uiState value causes recomposition with the latest dashboard view state.
                    StressLevelStatsDashboardViewState stressLevelStatsDashboardViewState = (StressLevelStatsDashboardViewState) SnapshotStateKt.collectAsState(((StressDashboardViewModel) stressLevelStatsDashboardFragment.viewModel.getValue()).uiState, composer, 0).getValue();
                    StressLevelStatsDashboardScreenKt.StressLevelStatsDashboardScreen(stressLevelStatsDashboardViewState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
