/*
 * Restart lambda for ConsentTemplate. It keeps the modifier, five composable slot lambdas, the
 * content colors, a long color value, padding and the caller's change flags. On invoke it passes
 * them back to ConsentTemplate in the same order with the composer it receives.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;
import app.render.ContentColors;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final int $changed;
    public final Modifier $modifier;
    public final ComposableLambda leadingSlot;
    public final ComposableLambda titleSlot;
    public final ComposableLambda subtitleSlot;
    public final ComposableLambda trailingSlot;
    public final ComposableLambda actionSlot;
    public final ContentColors style;
    public final long color;
    public final PaddingValues shape;

    /**
     * The five ComposableLambda parameters are assigned in order to the five slot fields. They all
     * share one type, so swapping two arguments at a call site silently swaps their slots.
     */
    public ScreenContentWrapper(Modifier modifier, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ComposableLambda composableLambda5, ContentColors contentColors, long j, PaddingValues paddingValues, int i) {
        this.$modifier = modifier;
        this.leadingSlot = composableLambda;
        this.titleSlot = composableLambda2;
        this.subtitleSlot = composableLambda3;
        this.trailingSlot = composableLambda4;
        this.actionSlot = composableLambda5;
        this.style = contentColors;
        this.color = j;
        this.shape = paddingValues;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags runs. For example, a stored
        // value of 6 becomes 6 | 1 = 7 before it is normalised.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ConsentTemplateKt.ConsentTemplate(this.$modifier, this.leadingSlot, this.titleSlot, this.subtitleSlot, this.trailingSlot, this.actionSlot, this.style, this.color, this.shape, composer, b);
        return Unit.INSTANCE;
    }
}
