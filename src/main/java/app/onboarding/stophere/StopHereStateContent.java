package app.onboarding.stophere;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopHereStateContent implements Function2 {
    public final StopHereViewModel state;

    /**
     * The int argument is accepted but never stored or used.
     */
    public StopHereStateContent(StopHereViewModel stopHereViewModel, int i) {
        this.state = stopHereViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's flags are unboxed, which throws on null, then ignored; r3_2.b(9) is always
        // passed instead.
        StopHereScreenKt.show(this.state, composer, r3_2.b(9));
        return Unit.a;
    }
}
