/*
 * Composable content lambda used by two fragments, with a mode that picks which screen to draw.
 * Mode 0 collects the withdraw view model's state and renders WithdrawSylaDexScreen. Any other
 * mode collects the first-statement store's state and, once it is Loaded, renders the statement
 * content and registers a remembered load effect keyed to Unit. Both branches skip their work when
 * Compose reports the inputs unchanged and allows skipping.
 */
package syladex;

import androidx.compose.runtime.Composer;

import app.cbt.ui.RelatableStatementContentKt;
import app.cbt.ui.RelateState;
import app.compose.scope.ComposeRememberHelpersKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose2.ComposeFragment;
import app.onboarding.firststatement.FirstRelateStatementLoadEffect;
import app.onboarding.firststatement.FirstStatementStore;
import kotlin.Lazy;

import com.jalvivo.obvibex.onboarding.screens.statement.first.FirstRelateStatementFragment;
import com.jalvivo.obvibex.personaldata.screens.consent.dalnolor.WithdrawSylaDexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatementComposable implements Function2 {
    // 0 renders the withdraw consent screen, anything else the first relate statement screen.
    public final int $switching_field;
    public final ComposeFragment target;

    public StatementComposable(ComposeFragment composeFragment, int n) {
        this.$switching_field = n;
        this.target = composeFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int n = this.$switching_field;
        ComposeFragment composeFragment = this.target;
        switch (n) {
            case 0: {
                // Case 0 must be paired with a WithdrawSylaDexFragment, or this cast
                // throws.
                WithdrawSylaDexFragment fragment = (WithdrawSylaDexFragment) composeFragment;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Compose sets the low two bits of changed to 2 when the inputs are known to be
                // unchanged. Only then, and if the composer permits skipping, is the body skipped
                // and the group closed.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The presenter is read through Lazy, so the view model is created on its
                    // first access.
                    WithdrawSylaDexViewModel viewModel =
                            (WithdrawSylaDexViewModel) ((Lazy) fragment.presenter).getValue();
                    // collectAsState subscribes to the view state for this composition, and each
                    // new value recomposes with the latest state.
                    WithdrawSylaDexScreenKt.WithdrawSylaDexScreen(
                            (WithdrawSylaDexViewState) SnapshotStateKt.collectAsState(viewModel.viewState, composer, 0).getValue(),
                            composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any mode other than 0 must come with a FirstRelateStatementFragment, or this
                // cast throws.
                FirstRelateStatementFragment fragment = (FirstRelateStatementFragment) composeFragment;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    RelateState state = (RelateState) SnapshotStateKt.collectAsState(
                            ((FirstStatementStore) fragment.viewModel.getValue()).viewState, composer, 0).getValue();
                    // Both branches open a replaceable group with its own key and share the
                    // endReplaceGroup below, which keeps the group structure balanced whichever
                    // branch runs.
                    if (state instanceof RelateState.Loaded) {
                        composer.startReplaceGroup(-525301773);
                        RelateState.Loaded loaded = (RelateState.Loaded) state;
                        RelatableStatementContentKt.RelatableStatementContent(loaded, composer, 8);
                        Unit key = Unit.INSTANCE;
                        boolean stateChanged = composer.changedInstance(state);
                        Object effect = composer.rememberedValue();
                        // Recreate the load effect only when the state changed or nothing is remembered yet.
                        if (stateChanged || effect == Composer.Companion.getEmpty()) {
                            effect = new FirstRelateStatementLoadEffect(loaded, null);
                            composer.updateRememberedValue(effect);
                        }
                        ComposeRememberHelpersKt.rememberCoroutineLambdaForKey(composer, key, (Function2) effect);
                    } else {
                        // A state that is not Loaded draws nothing here and only opens the
                        // matching group.
                        composer.startReplaceGroup(-526270461);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
