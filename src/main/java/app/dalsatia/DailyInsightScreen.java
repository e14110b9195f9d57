/*
 * Holds the arguments of one DailyInsightCardKt2.DailyInsightCard call (a BoxScopeImpl receiver,
 * the props, click and dismiss callbacks and a modifier) and passes them back unchanged with the
 * given Composer on each invoke, returning Unit.
 */
package app.dalsatia;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.BoxScopeImpl;

public final class DailyInsightScreen implements Function2 {
    public final BoxScopeImpl viewModelState;
    public final DalnoLorViewState.DailyInsightProps props;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * Changed-bitmask from the original call; invoke ORs in 1 and passes the result through
     * updateChangedFlags, so flags 0 become 1.
     */
    public final int changedFlags;

    public DailyInsightScreen(
        BoxScopeImpl viewModelState,
        DalnoLorViewState.DailyInsightProps props,
        Function0 onClick,
        Function0 onDismiss,
        Modifier modifier,
        int changedFlags
    ) {
        this.viewModelState = viewModelState;
        this.props = props;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The Composer argument is cast without a check, while the flags argument is only checked
        // as an Integer and otherwise ignored.
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).getClass();
        DailyInsightCardKt2.DailyInsightCard(this.viewModelState, this.props, this.onClick, this.onDismiss, this.modifier, composer2, intValue);
        return Unit.INSTANCE;
    }
}
