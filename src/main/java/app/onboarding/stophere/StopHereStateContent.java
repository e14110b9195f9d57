package app.onboarding.stophere;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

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
        // The caller's flags are unboxed, which throws on null, then ignored; RecomposeScopeImplKt.updateChangedFlags(9) is always
        // passed instead.
        StopHereScreenKt.StopHereScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
