/*
 * Captures the four arguments of one ScrollEffect call so the call can be run again later as a
 * two-argument function taking a Composer. The constructor only stores them, and invoke reads them
 * back and forwards them unchanged.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;

import app.ui.modifier.ChatLabels;
import actions.ActionFlow;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {

    public final ChatLabels chatLabels;
    public final long color;
    public final int index;
    public final ActionFlow actionFlow;

    public ColorLambda(ChatLabels chatLabels, long j, int i, ActionFlow actionFlow, int i2) {
        this.chatLabels = chatLabels;
        this.color = j;
        this.index = i;
        this.actionFlow = actionFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        ChatLabels labels = this.chatLabels;
        long colorValue = this.color;
        int position = this.index;
        ActionFlow flow = this.actionFlow;
        // The first argument must be a Composer and the second a Number, because both are cast and
        // a mismatch throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // ScrollEffect always receives the same flag value, which is a fixed constant passed
        // through updateChangedFlags.
        NorteTixHorizontalCalendarSectionKt.ScrollEffect(labels, colorValue, position, flow, composer, RecomposeScopeImplKt.updateChangedFlags(4097));
        return Unit.INSTANCE;
    }

}
