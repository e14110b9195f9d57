/*
 * Composable content lambda that shows the completed-plan preview for a captured CompletionItem,
 * passing along the captured coroutine scope.
 */
package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.CompletionItem;

public final class PlanContentLambda implements Function2 {

    public final CompletionItem item;
    public final CoroutineScope scope;

    public PlanContentLambda(CompletionItem item, CoroutineScope scope, int flags) {
        this.item = item;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The incoming changed bits are discarded, and the preview is called with
        // updateChangedFlags(1), which carries the force-recompose bit.
        changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CalendarPlanScreenKt.completedPlanPreview(this.item, this.scope, composer, changed);
        return Unit.INSTANCE;
    }
}
