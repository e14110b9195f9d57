/*
 * Holds a modifier, history content and a coroutine scope, and on each invoke with a Composer
 * redraws CustomActivityHistoryScreenKt.HistoryContent from them.
 */
package customactivity.history;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlanModifierLambda implements Function2 {
    public final HistoryViewState.Content2 owner;
    public final CoroutineScope viewState;
    public final Modifier value;

    public PlanModifierLambda(Modifier modifier, HistoryViewState.Content2 content2, CoroutineScope coroutineScope, int i) {
        this.value = modifier;
        this.owner = content2;
        this.viewState = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Modifier modifier = this.value;
        HistoryViewState.Content2 content2 = this.owner;
        CoroutineScope coroutineScope = this.viewState;
        // The arguments keep their captured order: modifier, content, then scope. The flags always
        // derive from the constant 1.
        CustomActivityHistoryScreenKt.HistoryContent(modifier, content2, coroutineScope, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
