/*
 * Fragment content callback with two screens, picked by the constructor's kind. A kind of 0
 * renders the scale consent screen for a ScaleConsentFragment. Any other value renders the daily
 * calorie goal screen for a CalorieTrackerDailyGoalFragmentNew. Each branch collects its view
 * model's state as Compose state and hands the current value to the screen, so the screen
 * recomposes when that state changes.
 */
package app.goals.ui;

import androidx.compose.runtime.Composer;

import app.calorie.state.CalorieGoalState;
import app.calorie.state.CalorieGoalStore;
import app.calorie.state.CalorieTrackerDailyGoalScreenNewKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose2.ComposeFragment;

import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.goal.CalorieTrackerDailyGoalFragmentNew;
import com.jalvivo.obvibex.featurescales.screens.consent.scale.ScaleConsentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleContentLambda implements Function2 {
    public final int branch;
    public final ComposeFragment host;

    /**
     * The host must match kind: 0 needs a ScaleConsentFragment and any other value needs a
     * CalorieTrackerDailyGoalFragmentNew, or the cast in invoke fails.
     */
    public ScaleContentLambda(ComposeFragment composeFragment, int kind) {
        this.branch = kind;
        this.host = composeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        ComposeFragment host = this.host;
        switch (branch) {
            case 0: {
                ScaleConsentFragment fragment = (ScaleConsentFragment) host;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The screen is drawn only when this check on the low two bits of the incoming int
                // passes. Otherwise composer.skipToGroupEnd() is called.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // The view model is read through the fragment on every call, and
                    // collectAsState keeps its subscription only while this content stays
                    // composed.
                    ScaleConsentScreenKt.ScaleConsentScreen((ScaleConsentViewState) SnapshotStateKt.collectAsState(((ScaleConsentViewModel) fragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CalorieTrackerDailyGoalFragmentNew fragment = (CalorieTrackerDailyGoalFragmentNew) host;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The same skip rule as the first branch applies: the screen is skipped only when
                // the low two bits equal 2 and the composer is skipping.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    CalorieTrackerDailyGoalScreenNewKt.CalorieTrackerDailyGoalScreen((CalorieGoalState) SnapshotStateKt.collectAsState(((CalorieGoalStore) fragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
