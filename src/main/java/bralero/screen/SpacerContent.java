/*
 * Compose restart lambda that renders AnalysisProgressBar again with the size, modifier and color
 * it captured and its stored flags.
 */
package bralero.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final long color;
    public final int flags;

    public SpacerContent(float f, Modifier modifier, long j, int i10) {
        this.size = f;
        this.modifier = modifier;
        this.color = j;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        // AnalysisProgressBar takes size, flags, color, composer and modifier in this order, which
        // differs from the constructor's float, modifier, long, int order.
        OldBraleRoAvailableScreenKt.AnalysisProgressBar(this.size, i10, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
