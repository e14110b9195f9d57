/*
 * Composable lambda that shows a fragment's screen from its view model state, choosing the
 * fragment type by mode. Mode 0 collects the steps view model's state and its UI effects as
 * Compose State and passes both to Screen; other modes collect the IxleZa view model's state and
 * pass it to IxleZaScreen. In both branches the composer may skip the whole body when the caller's
 * flags report nothing changed.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsDashboardFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsViewModel;
import com.jalvivo.obvibex.featurescales.screens.debug.IxleZaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose2.ComposeFragment;

import scale.debug.IxleZaScreenKt;
import scale.debug.IxleZaViewModel;
import scale.debug.IxleZaViewState;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Mode 0 requires owner to be a StepsStatsDashboardFragment; any other mode requires a
 * IxleZaFragment.
 */
public final class ModeContent implements Function2 {
    public final int mode;
    public final ComposeFragment owner;

    public ModeContent(ComposeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        switch (this.mode) {
            case 0: {
                StepsStatsDashboardFragment fragment = (StepsStatsDashboardFragment)this.owner;
                ViewModelLazy viewModel = fragment.viewModel;
                Composer composer = (Composer)paramObject;
                int changed = (Integer)changedObj;
                // The body is skipped only when changed's low two bits equal 2 and the composer
                // reports skipping: changed 2 or 6 with skipping on goes to skipToGroupEnd, while
                // changed 0, 1 or 3 always recomposes.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ChartState chartState = (ChartState)SnapshotStateKt.collectAsState(((StepsStatsViewModel)viewModel.getValue()).state, composer, 0).getValue();
                    // The view model is read again through viewModel.getValue(), and the effects
                    // flow from uiEffectsProvider is collected alongside the state so both reach
                    // Screen together.
                    State iconState = SnapshotStateKt.collectAsState(((StepsStatsViewModel)viewModel.getValue()).uiEffectsProvider.getEffects(), null, null, composer, 48, 2);
                    StepsStatsDashboardScreenKt.Screen(chartState, iconState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                IxleZaFragment fragment = (IxleZaFragment)this.owner;
                Composer composer = (Composer)paramObject;
                int changed = (Integer)changedObj;
                // Same skip test as mode 0.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object lazy = fragment.debugState;
                    // debugState must be a kotlin.Lazy that yields a IxleZaViewModel.
                    IxleZaViewState state = (IxleZaViewState)SnapshotStateKt.collectAsState(((IxleZaViewModel)((kotlin.Lazy)lazy).getValue()).state, composer, 0).getValue();
                    IxleZaScreenKt.IxleZaScreen(state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
