/*
 * Builds the fasting plans screen from a fragment. It turns the view model's state flow into
 * Compose state, keeps three callbacks across recompositions, and hands them all to
 * FastingPlansKt.FastingPlansContent. The flow is wrapped in FilterIsInstanceFlow and starts from
 * an empty Plans state with both flags false until a value arrives. Each callback is rebuilt only
 * when the fragment instance changes or when nothing has been remembered yet.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.player.ui.DispatchAction;

import com.jalvivo.obvibex.fasting.screens.plans.FastingPlansFragment;
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class FastingPlansContent
implements Function2 {
    public final FastingPlansFragment fragment;

    public FastingPlansContent(FastingPlansFragment fastingPlansFragment) {
        this.fragment = fastingPlansFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 2 can skip, while changed 0 or 3 always runs.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            FastingPlansFragment fastingPlansFragment = this.fragment;
            androidx.compose.runtime.State viewState = SnapshotStateKt.collectAsState(new FilterIsInstanceFlow(((FastingPlansViewModel)fastingPlansFragment.viewModel.getValue()).state), new FastingViewState.Plans(kotlin.collections.CollectionsKt.emptyList(), false, false), null, composer, 0, 2);
            // Remembered slots are read by position, so these three blocks must keep their order
            // (select, action, toggle). Otherwise each block would read another block's stored
            // callback.
            boolean selectChanged = composer.changedInstance(fastingPlansFragment);
            Object onSelect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectChanged || onSelect == empty) {
                onSelect = new PlanSelectedHandler(fastingPlansFragment);
                composer.updateRememberedValue(onSelect);
            }
            Function1 selectCallback = (Function1)onSelect;
            boolean actionChanged = composer.changedInstance(fastingPlansFragment);
            Object onAction = composer.rememberedValue();
            if (actionChanged || onAction == empty) {
                onAction = new DispatchAction(1, fastingPlansFragment);
                composer.updateRememberedValue(onAction);
            }
            Function0 actionCallback = (Function0)onAction;
            boolean toggleChanged = composer.changedInstance(fastingPlansFragment);
            Object onToggle = composer.rememberedValue();
            if (toggleChanged || onToggle == empty) {
                // Index 0 picks the ViewStateCallback branch that dispatches a show-fasting-plans
                // event through the fragment's view model.
                onToggle = new ViewStateCallback(0, fastingPlansFragment);
                composer.updateRememberedValue(onToggle);
            }
            FastingPlansKt.FastingPlansContent(viewState, selectCallback, actionCallback, (Function1)onToggle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
