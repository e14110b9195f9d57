/*
 * Stores a SolteBexViewState, a CoroutineScope and ChatLabels and redraws SolteBexList with them
 * whenever the function is invoked with a Composer. It has no skip check, so each invocation
 * composes the list again.
 */
package soltebex;

import androidx.compose.runtime.Composer;

import app.ui.modifier.ChatLabels;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Always calls SolteBexList, whatever changed holds. The flags come from RecomposeScopeImplKt.updateChangedFlags(9) rather than
 * a literal 8.
 */
public final class PlanScreenWithDefault implements Function2 {
    public final SolteBexViewState state;
    public final CoroutineScope scope;
    public final ChatLabels listState;

    public PlanScreenWithDefault(SolteBexViewState state, CoroutineScope scope, ChatLabels listState, int unused) {
        this.state = state;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // A first argument that is not a Composer throws ClassCastException here, before the list
        // is touched.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        // The three captured fields are passed unchanged, so to show another state you construct a
        // new instance.
        SolteBexContentKt.SolteBexList(state, scope, listState, composer, flags);
        return Unit.INSTANCE;
    }
}
