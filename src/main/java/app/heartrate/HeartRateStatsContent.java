/*
 * Root content for the fragment: collects the view model's state flow as Compose state and passes
 * the current DashboardHeartRateState to ContentForState. When Compose reports no change and the
 * composer is skipping, the whole body is left out.
 */
package app.heartrate;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateStatsDashboardFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateStatsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeartRateStatsContent implements Function2 {
    public final HeartRateStatsDashboardFragment fragment;

    public HeartRateStatsContent(HeartRateStatsDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // (changed & 3) == 2 means the caller reported nothing changed; only that case, together
        // with a skipping composer, leads to skipToGroupEnd.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // collectAsState makes every new emission of stateFlow recompose this body with the
            // new state value.
            HeartRateStatsDashboardScreenKt.ContentForState((DashboardHeartRateState) SnapshotStateKt.collectAsState(((HeartRateStatsViewModel) fragment.viewModel.getValue()).stateFlow, composer, 0).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
