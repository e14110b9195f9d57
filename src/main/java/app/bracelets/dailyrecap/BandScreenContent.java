package app.bracelets.dailyrecap;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes DailyRecapContent with the captured recap state. Only the composer argument of invoke
 * is read.
 */
public final class BandScreenContent implements Function2 {
    public final GardeLiaState $content;

    public BandScreenContent(GardeLiaState gardeLiaState, int i) {
        this.$content = gardeLiaState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        BandDailyRecapScreenKt.DailyRecapContent(this.$content, composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
