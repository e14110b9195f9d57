/*
 * Captures the arguments of one DashedLine call so the composable can be invoked again when given
 * a Composer and an Integer.
 */
package app.ui.components5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {
    public final long timeMillis;
    public final float strokeWidth;
    public final float gap;
    public final float cornerRadius;
    public final Modifier modifier;

    public DividerLambda(float strokeWidth, float gap, float cornerRadius, int flags, long timeMillis, Modifier modifier) {
        this.timeMillis = timeMillis;
        this.strokeWidth = strokeWidth;
        this.gap = gap;
        this.cornerRadius = cornerRadius;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // changed is fixed at updateChangedFlags(28081), whatever flagsArg holds.
        int changed = RecomposeScopeImplKt.updateChangedFlags(28081);
        // Arguments follow the constructor's order, with changed in the slot that flags held and
        // the composer inserted before modifier.
        DashedLineKt.DashedLine(this.strokeWidth, this.gap, this.cornerRadius, changed, this.timeMillis, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
