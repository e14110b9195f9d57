/*
 * Function2 adapter that renders ScanWithAiOption with the stored enabled flag and click callback,
 * forwarding its own stored flags.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int $flags;
    public final Function0 $onClick;
    public final boolean isEnabled;

    public ButtonContent(boolean isEnabled, int flags, Function0 onClick) {
        this.isEnabled = isEnabled;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        z = this.isEnabled;
        // Bit 0 is ORed into the stored flags before conversion, so stored flags 4 are passed on
        // as 5.
        CalorieTrackerLoggingOptionsPopupKt.ScanWithAiOption(z, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
