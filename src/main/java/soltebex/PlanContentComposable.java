/*
 * Wraps SolteBexContentKt.BandOfferPopup as a function of a Composer and an Integer so it can be
 * stored and replayed as composable content. The view state, collected State, coroutine scope,
 * list labels and click callback are captured once and forwarded unchanged on each call. If the
 * first argument is not a Composer, the cast throws before anything is composed.
 */
package soltebex;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;
import app.ui.modifier.ChatLabels;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanContentComposable implements Function2 {
    public final SolteBexViewState state;
    public final State data;
    public final CoroutineScope scope;
    public final ChatLabels listState;
    public final Function0 onClick;

    public PlanContentComposable(SolteBexViewState state, State data, CoroutineScope scope, ChatLabels listState, Function0 onClick, int unused) {
        this.state = state;
        this.data = data;
        this.scope = scope;
        this.listState = listState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // The cast below only requires changed to be a non-null Integer. The flags come from
        // RecomposeScopeImplKt.updateChangedFlags(9) instead.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        // Unlike the call in TodayScreenComposable, which passes null in this position, this call
        // forwards the captured scope, so the popup gets whatever scope the creator supplied.
        SolteBexContentKt.BandOfferPopup(state, data, scope, listState, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
