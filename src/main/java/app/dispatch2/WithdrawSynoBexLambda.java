/*
 * Renders the SynoBex withdraw screen inside Compose from the presenter's state flow, or skips the
 * group.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.personaldata.screens.consent.prenatal.WithdrawSynoBexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;

/**
 * Composable body for WithdrawSynoBexFragment. It renders the screen from the presenter's
 * latest view state.
 */
public final class WithdrawSynoBexLambda implements Function2 {
    public final WithdrawSynoBexFragment fragment;

    public WithdrawSynoBexLambda(WithdrawSynoBexFragment withdrawSynoBexFragment) {
        this.fragment = withdrawSynoBexFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The group is skipped only when the low two bits of the incoming int equal 2 and the
        // composer is skipping. For example, 2 with skipping true jumps to the group end, while 3,
        // or 2 with skipping false, renders the screen.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // fragment.presenter must be a kotlin Lazy holding a WithdrawSynoBexPresenter, which
            // is created on the first getValue. Reading the collected state makes this group
            // recompose whenever stateFlow emits.
            WithdrawSynoBexViewState withdrawSynoBexViewState = (WithdrawSynoBexViewState) SnapshotStateKt.collectAsState(((WithdrawSynoBexPresenter) ((Lazy) this.fragment.presenter).getValue()).stateFlow, composer, 0).getValue();
            WithdrawSynoBexScreenKt.WithdrawSynoBexScreen(withdrawSynoBexViewState, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
