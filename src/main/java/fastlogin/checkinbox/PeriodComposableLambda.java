/*
 * Serves two composable call sites from one class, chosen by the constructor used: the first sets
 * id 0 and replays FastLoginCheckInboxScreen with a view state, text and login source; the second
 * sets id 1 and replays legendLabel with a modifier, text and label. The payload and argument
 * fields hold different types per id, and invoke casts them to match.
 */
package fastlogin.checkinbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainuser.models.FastLoginSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import dashboard.goalchart.MonthlyGoalHighlightsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeriodComposableLambda implements Function2 {
    public final int id;
    public final String text;
    public final Object payload;
    public final Object argument;

    public PeriodComposableLambda(FastLoginCheckInboxViewState viewState, String text, FastLoginSource source, int i) {
        this.id = 0;
        this.payload = viewState;
        this.text = text;
        this.argument = source;
    }

    public PeriodComposableLambda(int i, Modifier modifier, String text, String label) {
        this.id = 1;
        this.text = text;
        this.payload = label;
        this.argument = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.id;
        if (i == 0) {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // The screen path always takes its flags from updateChangedFlags(9); the incoming
            // change flags are dropped on both paths.
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            FastLoginCheckInboxScreenKt.FastLoginCheckInboxScreen((FastLoginCheckInboxViewState) this.payload, this.text, (FastLoginSource) this.argument, composer, changed);
            return Unit.INSTANCE;
        }
        // Any id other than 0 takes the label path; only the second constructor sets a non-zero
        // id, which is always 1.
        Composer composer2 = (Composer) composerArg;
        ((Number) changedArg).intValue();
        MonthlyGoalHighlightsKt.legendLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer2, (Modifier) this.argument, this.text, (String) this.payload);
        return Unit.INSTANCE;
    }
}
