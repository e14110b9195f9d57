/*
 * Chooses between two composable bodies by mode. Mode 0 draws
 * IdealWeightScreenKt.IdealWeightScreen for a stored IdealWeightViewModel. Any other value draws
 * HelpIssuesScreen from the store state of a stored HelpIssuesFragment. invoke casts target
 * according to mode, so each constructor sets both fields together.
 */
package app.help;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import bracelet.compose.HelpIssuesScreenKt;
import bracelet.compose.HelpIssuesViewState;

import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesFragment;
import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpIssuesContentLambda implements Function2 {

    public final int mode;

    public final Object target;

    public HelpIssuesContentLambda(HelpIssuesFragment fragment) {
        this.mode = 1;
        this.target = fragment;
    }

    public HelpIssuesContentLambda(IdealWeightViewModel idealWeightViewModel, int i12) {
        this.target = idealWeightViewModel;
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                IdealWeightViewModel idealWeightViewModel = (IdealWeightViewModel) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                IdealWeightScreenKt.IdealWeightScreen(idealWeightViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                HelpIssuesFragment fragment = (HelpIssuesFragment) target;
                composer = (Composer) obj;
                // For example, i = 2 while composer.getSkipping() is true skips the body, while i
                // = 3 gives 3 & 3 = 3 and composes even when skipping.
                int i = (Integer) obj2;
                // Bits 0 and 1 of the incoming int decide whether the list is emitted. When the
                // check fails, only composer.skipToGroupEnd() runs.
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    // The store comes from fragment.viewModel.getValue(). collectAsState turns its
                    // state into Compose State, and reading getValue() here makes each new
                    // HelpIssuesViewState recompose this block.
                    HelpIssuesScreenKt.HelpIssuesScreen((HelpIssuesViewState) SnapshotStateKt.collectAsState(((HelpIssuesStore) fragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
