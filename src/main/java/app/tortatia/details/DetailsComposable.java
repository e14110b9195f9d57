/*
 * Compose content lambda that takes a Composer and a changed-flags integer, reads its fragment's
 * state holder, and renders the matching screen. It collects the state flow as Compose State and
 * returns Unit.
 */
package app.tortatia.details;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.bpm.HealthMetricsDebugBpmPanelFragment;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsViewModel;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsFragment;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose2.ComposeFragment;

import kotlin.Lazy;

import app.healthmetrics.bpm.HealthMetricsDebugBpmPanelScreenKt;
import app.healthmetrics.bpm.HealthMetricsDebugBpmStore;

import bracelets.debug.healthmetrics.HealthDataViewState;

import redux.UiEffect;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Shared by two screens and selected by second: 0 expects a TortaTiaDetailsFragment, and
 * any other value expects a HealthMetricsDebugBpmPanelFragment. A mismatched fragment throws
 * ClassCastException.
 */
public final class DetailsComposable implements Function2 {

    public final int second;
    public final ComposeFragment context;

    public DetailsComposable(ComposeFragment composeFragment, int i) {
        this.second = i;
        this.context = composeFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(second) {
            case 0:
                Composer composer = (Composer)p1;
                int intValue = (Integer)p2;
                // The body is skipped only when (flags & 3) equals 2 and the composer reports it
                // is skipping; then skipToGroupEnd reuses the earlier output. For example, flags 6
                // give 6 & 3 = 2 and skip if the composer is skipping, while flags 3 always
                // render.
                if ((((intValue & 3) != 2) || !composer.getSkipping())) {
                    TortaTiaDetailsFragment fragment = (TortaTiaDetailsFragment)this.context;
                    // collectAsState subscribes to the view model's state during composition, so
                    // each new state value recomposes this lambda and hands the latest
                    // GroupChallengeDetailsState to the screen.
                    TortaTiaDetailsScreenKt.TortaTiaDetailsScreen((GroupChallengeDetailsState)SnapshotStateKt.collectAsState(((GroupChallengeDetailsViewModel)fragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 0);
                } else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            default:
                composer = (Composer)p1;
                intValue = (Integer)p2;
                if ((((intValue & 3) != 2) || !composer.getSkipping())) {
                    HealthMetricsDebugBpmPanelFragment screen = (HealthMetricsDebugBpmPanelFragment)this.context;
                    // The UI effect flow is collected apart from the view state, with null passed
                    // as the initial value, so the effect handed to the panel can be null before
                    // any effect is emitted.
                    State uiEffect = SnapshotStateKt.collectAsState(((HealthMetricsDebugBpmStore)((Lazy)screen.storeLazy).getValue()).uiEffectsProvider.getFlow(), null, null, composer, 48, 2);
                    Lazy<HealthMetricsDebugBpmStore> store$delegate = screen.storeLazy;

                    // The view state and the effect are passed together, so a recomposition
                    // triggered by either one re-renders the panel with the other's latest value
                    // as well.
                    HealthMetricsDebugBpmPanelScreenKt.HealthMetricsDebugBpmPanelScreen((HealthDataViewState)SnapshotStateKt.collectAsState(((HealthMetricsDebugBpmStore)store$delegate.getValue()).state, composer, 0).getValue(), (UiEffect)uiEffect.getValue(), composer, 0);
                } else composer.skipToGroupEnd();

                return Unit.INSTANCE;
        }
    }
}
