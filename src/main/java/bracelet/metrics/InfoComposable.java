/*
 * Captures a heart-rate metric, a 24-hour-clock choice and stored change flags, so invoke can call
 * BraceletsInsightsKt.HeartRateContent again with the Composer it receives.
 */
package bracelet.metrics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoComposable implements Function2 {
    public final BraceletMetric.HeartRate info;
    public final boolean is24HourFormat;
    public final int $changed;

    public InfoComposable(BraceletMetric.HeartRate info, boolean is24HourFormat, int changedFlags) {
        this.info = info;
        this.is24HourFormat = is24HourFormat;
        this.$changed = changedFlags;
    }

    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // OR-ing with 1 sets bit 0 of the stored flags before updateChangedFlags. For example, a
        // stored 4 becomes 5, and a stored 5 stays 5.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        BraceletsInsightsKt.HeartRateContent(this.info, this.is24HourFormat, composer, intValue);
        return Unit.INSTANCE;
    }
}
