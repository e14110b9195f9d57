/*
 * Compose content lambda shared by two fragments. Kind 0 renders the steps-history screen from its
 * fragment's view model, and any other kind renders the band debug sleep-stats panel. Both
 * branches skip the group when the change flags report nothing new and the composer allows
 * skipping. Both read the view model through the fragment's viewModel field, and the panel branch
 * reads it as a Lazy.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory.StepsHistoryFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory.StepsHistoryViewModel;
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.BandDebugSleepStatsPanelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;
import app.compose2.ComposeFragment;
import app.ui.screens2.BandDebugSleepStatsPanelScreenKt;
import app.ui.screens2.SleepStatsPanelState;
import app.ui.screens2.ViewState;
import kotlin.Lazy;

public final class StepsScreenContent implements Function2 {
    public final int kind;
    public final ComposeFragment owner;

    /**
     * owner must be a StepsHistoryFragment for kind 0 and a BandDebugSleepStatsPanelFragment for
     * any other kind, or the casts in invoke fail.
     */
    public StepsScreenContent(ComposeFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ComposeFragment owner = this.owner;
        switch (kind) {
            case 0:
                StepsHistoryFragment fragment = (StepsHistoryFragment) owner;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The branch skips only when the low two bits of the flags equal 2 and the
                // composer is skipping. For example, flags 3 always recompose.
                if ((((intValue & 3) != 2) || !composer.getSkipping())) {
                    StepsHistoryViewModel vm = (StepsHistoryViewModel) fragment.viewModel.getValue();
                    // collectAsState subscribes to the view model's stateFlow, so each new value
                    // recomposes the screen with the latest state.
                    StepsHistoryScreenKt.StepsHistoryScreen((StepStatisticsViewState) SnapshotStateKt.collectAsState(vm.stateFlow, composer, 0).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                // Being a Kotlin Lazy, getValue creates the view model on first access and returns
                // that same instance on later calls.
                Object viewModelLazy = ((BandDebugSleepStatsPanelFragment) owner).viewModel;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((((intValue2 & 3) != 2) || !composer2.getSkipping())) {
                    // Two flows are collected: viewState with plain collectAsState, and effects
                    // through collectAsStateWithContext with default arguments. The fixed flag
                    // value 8 goes to the screen.
                    BandDebugSleepStatsPanelScreenKt.SleepStatsPanelScreen((ViewState) SnapshotStateKt.collectAsState(((SleepStatsPanelState) ((Lazy) viewModelLazy).getValue()).viewState, composer2, 0).getValue(), SnapshotStateKt.collectAsStateWithContext(((SleepStatsPanelState) ((Lazy) viewModelLazy).getValue()).effects.getEffects(), null, null, composer2, 48, 2), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
