/*
 * Supplies the composable content for one of two fragments, chosen by contentIndex. For 0 it
 * collects the relate statement view model's state and, once that state is loaded, draws the
 * statement content and remembers a StatementScreenContent lambda tied to that state. For any
 * other index it collects the custom activity history store's state and draws the history screen.
 * Both branches skip when the flags and composer allow it.
 */
package app.ui.history;

import androidx.compose.runtime.Composer;

import app.cbt.ui.RelateState;
import app.cbt.ui.RelatableStatementContentKt;
import app.compose.scope.ComposeRememberHelpersKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose2.ComposeFragment;

import com.jalvivo.obvibex.customactivity.screens.history.CustomActivityHistoryFragment;
import com.jalvivo.obvibex.onboarding.screens.statement.second.SecondRelateStatementFragment;

import customactivity.history.CustomActivityHistoryScreenKt;
import customactivity.history.HistoryStore;
import customactivity.history.HistoryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryFragmentContent implements Function2 {

    // 0 renders the relate statement screen, any other value the custom activity history
    public final int contentIndex;
    public final ComposeFragment fragment;

    public HistoryFragmentContent(ComposeFragment fragment, int contentIndex) {
        this.contentIndex = contentIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        ComposeFragment fragment = this.fragment;
        // The fragment is cast per branch, so a contentIndex that doesn't match the fragment's
        // type throws ClassCastException.
        switch (this.contentIndex) {
            case 0: {
                SecondRelateStatementFragment relateStatementFragment = (SecondRelateStatementFragment) fragment;
                Composer compose = (Composer) composer;
                int flags = (Integer) changedFlags;
                // Skips only when the low two bits of the flags equal 2 and the composer is
                // skipping. Flags 2 with skipping go to skipToGroupEnd, while flags 3 or 0 always
                // render.
                if ((((flags & 3) != 2) || !compose.getSkipping())) {
                    // collectAsState reads the current value of the view model's state flow within
                    // this composition.
                    RelateState statementState = (RelateState) SnapshotStateKt.collectAsState(((StatementViewStateFlow) relateStatementFragment.viewModel.getValue()).stateFlow, compose, 0).getValue();
                    if (statementState instanceof RelateState.Loaded) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // single endReplaceGroup after the if always closes a group.
                        compose.startReplaceGroup(609410739);
                        RelateState.Loaded loaded = (RelateState.Loaded) statementState;
                        RelatableStatementContentKt.RelatableStatementContent(loaded, compose, 8);
                        Unit unit = Unit.INSTANCE;
                        // A new StatementScreenContent is built when the state instance changed or
                        // nothing is remembered yet; otherwise the remembered one is reused.
                        boolean equal = compose.changedInstance(statementState);
                        Object remember = compose.rememberedValue();
                        if (equal || remember == Composer.Companion.getEmpty()) {
                            remember = new StatementScreenContent(loaded, null);
                            compose.updateRememberedValue(remember);
                        }
                        ComposeRememberHelpersKt.rememberCoroutineLambdaForKey(compose, unit, (Function2) remember);
                    } else {
                        compose.startReplaceGroup(608438083);
                    }
                    compose.endReplaceGroup();
                } else {
                    compose.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                CustomActivityHistoryFragment customActivityHistoryFragment = (CustomActivityHistoryFragment) fragment;
                Composer historyComposer = (Composer) composer;
                int flags = (Integer) changedFlags;
                if ((((flags & 3) != 2) || !historyComposer.getSkipping())) {
                    // Passes the collected HistoryViewState straight to the history screen with
                    // flags 0.
                    CustomActivityHistoryScreenKt.CustomActivityHistoryScreen((HistoryViewState) SnapshotStateKt.collectAsState(((HistoryStore) customActivityHistoryFragment.viewModel.getValue()).stateFlow, historyComposer, 0).getValue(), historyComposer, 0);
                } else {
                    historyComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
