/*
 * Compose restart lambda that calls WaterProgressViewKt.Render again with the progress, amount,
 * title, subtitle, modifier and three long values captured at construction. The composer is the
 * only thing taken from the caller; the incoming changed flags are read and then discarded.
 */
package ui.textblock;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final float progress;
    public final int amount;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;

    /**
     * The int argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public LabeledTextLambda(float progress, int amount, String title, String subtitle, Modifier modifier, long firstColor, long secondColor, long thirdColor, int changed) {
        this.progress = progress;
        this.amount = amount;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Render receives the values in the same order as the constructor, so the constructor's
        // argument order must match Render's parameter list. The fixed updateChangedFlags(1)
        // replaces the caller's flags.
        WaterProgressViewKt.Render(this.progress, this.amount, this.title, this.subtitle, this.modifier, this.firstColor, this.secondColor, this.thirdColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
