/*
 * Replays one CircleProgressKt.LastSyncLabel call for the timestamp fixed at construction, which
 * may be null. p2 must be a non-null Integer, since it is unboxed and then discarded. changed gets
 * its low bit set, e.g. 2 becomes 3.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampLambda implements Function2 {
    public final Long timestamp;
    public final int changed;

    public TimestampLambda(Long timestamp, int changed) {
        this.timestamp = timestamp;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CircleProgressKt.LastSyncLabel(timestamp, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
