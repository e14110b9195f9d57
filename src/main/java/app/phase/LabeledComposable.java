/*
 * Captured arguments for one PhaseOption call: count, label, corner shape, enabled state, modifier
 * and action are stored once and forwarded to PhaseOption each time Compose invokes this with a
 * Composer.
 */
package app.phase;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledComposable implements Function2 {
    public final int count;
    public final String label;
    public final androidx.compose.foundation.shape.CornerBasedShape style;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * The action is passed through unchanged; this class never calls it.
     */
    public final Function0 action;

    public LabeledComposable(int count, String label, androidx.compose.foundation.shape.CornerBasedShape style, boolean enabled, Modifier modifier, Function0 action, int unused) {
        this.count = count;
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        ((Integer) unused).getClass();
        // Flags come from a constant, so the int Compose passes in never changes them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        PhaseComposablesKt.PhaseOption(count, this.label, this.style, enabled, modifier, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
