/*
 * Captured arguments for one SegmentedProgress call, packaged as a two-argument function that
 * Compose invokes with a Composer and an int; each invocation draws the segmented progress chart
 * again from the same stored points, sizes and colors.
 */
package app.phase;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartComposable implements Function2 {
    public final float[] points;
    public final float width;
    public final Modifier modifier;
    public final float height;
    public final float padding;
    public final float radius;
    public final float spacing;
    /**
     * Start and end colors are held as packed long color values and forwarded unchanged.
     */
    public final long startColor;
    public final long endColor;

    public ChartComposable(float[] points, float width, Modifier modifier, float height, float padding, float radius, float spacing, long startColor, long endColor, int unused) {
        this.points = points;
        this.width = width;
        this.modifier = modifier;
        this.height = height;
        this.padding = padding;
        this.radius = radius;
        this.spacing = spacing;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        ((Integer) unused).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        // Arguments go through in the order the constructor stored them, with the recomputed flags
        // last.
        SegmentedProgressKt.SegmentedProgress(points, this.width, modifier, height, padding, radius, spacing, startColor, endColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
