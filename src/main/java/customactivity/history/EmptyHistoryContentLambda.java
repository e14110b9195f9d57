/*
 * Captures a modifier and a throttled history action, and when invoked with a Composer draws
 * CustomActivityHistoryScreenKt.EmptyHistoryContent with them.
 */
package customactivity.history;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyHistoryContentLambda implements Function2 {
    public final ThrottledHistoryContentAction owner;
    public final Modifier viewState;

    public EmptyHistoryContentLambda(Modifier modifier, ThrottledHistoryContentAction throttledHistoryContentAction, int i) {
        this.viewState = modifier;
        this.owner = throttledHistoryContentAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Modifier modifier = this.viewState;
        ThrottledHistoryContentAction throttledHistoryContentAction = this.owner;
        // The action is passed as given; the change flags are built from the fixed value 1, not
        // from the constructor's int.
        CustomActivityHistoryScreenKt.EmptyHistoryContent(modifier, throttledHistoryContentAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
