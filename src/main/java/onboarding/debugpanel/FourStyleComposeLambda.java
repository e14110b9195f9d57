package onboarding.debugpanel;

import androidx.compose.material.w5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FourStyleComposeLambda implements Function2 {
    public final Modifier $modifier;
    public final w5_2 $style;
    public final w5_2 $style2;
    public final w5_2 $style3;

    public FourStyleComposeLambda(Modifier modifier, w5_2 style, w5_2 style2, w5_2 style3, int i) {
        this.$modifier = modifier;
        this.$style = style;
        this.$style2 = style2;
        this.$style3 = style3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Re-invokes SkipSection with the captured modifier and the three styles, in the same
        // order they were passed to the constructor.
        DebugPanelScreenKt.SkipSection(this.$modifier, this.$style, this.$style2, this.$style3, composer, r3_2.b(4673));
        return Unit.INSTANCE;
    }
}
