package soltebex;

import androidx.compose.runtime.Composer;

import app.ui.modifier.ChatLabels;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SolteBexList with the same captured state, scope and listState on every invocation.
 */
public final class PlanScreenComposable implements Function2 {
    public final SolteBexViewState state;
    public final CoroutineScope scope;
    public final ChatLabels listState;

    public PlanScreenComposable(SolteBexViewState state, CoroutineScope scope, ChatLabels listState) {
        this.state = state;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int flags = (Integer) changed;
        // For example, flags 3 gives true, while flags 2 gives false and only composer.skipToGroupEnd() runs.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            SolteBexContentKt.SolteBexList(state, scope, listState, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
