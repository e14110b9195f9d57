/*
 * A composable callback that re-runs DateTimeSelector with a captured label, date-time state,
 * modifier and date-time, passing changed flags built from a fixed constant and the captured
 * defaultFlags.
 */
package bracelets.debug.selratix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.DateTimeState;

public final class DateTimeSelectorContent implements Function2 {
    public final String label;
    public final DateTimeState dateTimeState;
    public final Modifier modifier;
    public final LocalDateTime dateTime;
    public final int defaultFlags;

    public DateTimeSelectorContent(String label, DateTimeState dateTimeState, Modifier modifier, LocalDateTime dateTime, int changedFlags, int defaultFlags) {
        this.label = label;
        this.dateTimeState = dateTimeState;
        this.modifier = modifier;
        this.dateTime = dateTime;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are rebuilt from the same constant on every call. defaultFlags is
        // passed through unchanged as the final argument, so its value is fixed when the callback
        // is constructed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        BandDebugSelraTixPanelScreenKt.DateTimeSelector(this.label, this.dateTimeState, this.modifier, this.dateTime, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
