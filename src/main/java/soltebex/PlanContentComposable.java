package soltebex;

import androidx.compose.runtime.Composer;

import app.compose.scope.AnimatedValue;
import app.ui.modifier.ChatLabels;

import com.google.android.gms.measurement.internal.r3_2;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls BandOfferPopup with all five captured values. The scope passed is whatever was captured,
 * while TodayScreenComposable passes null.
 */
public final class PlanContentComposable implements Function2 {
    public final SolteBexViewState state;
    public final AnimatedValue data;
    public final CoroutineScope scope;
    public final ChatLabels listState;
    public final Function0 onClick;

    public PlanContentComposable(SolteBexViewState state, AnimatedValue data, CoroutineScope scope, ChatLabels listState, Function0 onClick, int unused) {
        this.state = state;
        this.data = data;
        this.scope = scope;
        this.listState = listState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // The cast below only requires changed to be a non-null Integer. The flags come from
        // r3_2.b(9) instead.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        int flags = r3_2.b(9);
        SolteBexContentKt.BandOfferPopup(state, data, scope, listState, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
