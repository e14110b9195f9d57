/*
 * A two-argument composable callback that renders AddSleepDataPointContent with the captured view
 * state and padding. The Integer argument is unboxed but never read, and the changed flags passed
 * on are rebuilt from the captured value on every call.
 */
package app.sleep.modify;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class SleepContentWrapper implements Function2 {
    public final AddOrEditSleepDataPointViewState viewState;
    public final PaddingValues paddingValues;
    public final int changedFlags;

    public SleepContentWrapper(AddOrEditSleepDataPointViewState addOrEditSleepDataPointViewState, PaddingValues paddingValues, int changedFlags) {
        this.viewState = addOrEditSleepDataPointViewState;
        this.paddingValues = paddingValues;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags runs, so the
        // forwarded value is never the raw capture; for example, a capture of 0 is passed as
        // updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AddOrEditSleepDataPointScreenKt.AddSleepDataPointContent(this.viewState, this.paddingValues, composer, changed);
        return Unit.INSTANCE;
    }
}
