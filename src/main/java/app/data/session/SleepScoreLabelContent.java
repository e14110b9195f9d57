package app.data.session;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders a label with the modifier, text and flags captured at construction.
 */
public final class SleepScoreLabelContent implements Function2 {
    public final int flags;
    public final int defaults;
    public final String label;
    public final Modifier modifier;

    public SleepScoreLabelContent(int i, int i2, Modifier modifier, String str) {
        this.flags = i;
        this.defaults = i2;
        this.label = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // Argument order differs from the constructor's: the modifier comes first, then the label,
        // then the updated changed flags before the default flags.
        SleepScoreSectionContent.Label(this.modifier, this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
