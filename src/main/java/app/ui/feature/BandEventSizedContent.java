/*
 * Composer callback that calls BandEvent.SizedContent with six values captured at construction:
 * three int sizes, a long duration, a label and a modifier, followed by the composer and a fixed
 * flags value.
 */
package app.ui.feature;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BandEventSizedContent implements Function2 {
    public final int heightDp;
    public final int widthDp;
    public final String label;
    public final int paddingDp;
    public final long durationMs;
    public final Modifier modifier;

    /**
     * Takes width before height, while the fields declare height first; SizedContent receives them
     * in constructor order.
     */
    public BandEventSizedContent(int widthDp, int heightDp, int paddingDp, long durationMs, String label, Modifier modifier, int changed) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
        this.durationMs = durationMs;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 24577 goes to RecomposeScopeImplKt.updateChangedFlags on each call, so the incoming changed value has no effect.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(24577);
        // Arguments run width, height, padding, duration, label, modifier, then composer and
        // flags. Reordering either side shifts values into the wrong parameters, and the ints
        // would still compile.
        BandEvent.SizedContent(
                this.widthDp, this.heightDp, this.paddingDp, this.durationMs,
                this.label, this.modifier, (Composer) composer, updatedChanged
        );
        return Unit.INSTANCE;
    }
}
