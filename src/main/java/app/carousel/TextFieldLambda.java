/*
 * Replays a NumberedItemRowKt.NumberedItemRow call from a stored modifier, two strings, an int and
 * two flag words, using the Composer from p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int $changed;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $value;
    public final int $variant;
    /**
     * Forwarded unchanged, since only $changed is rewritten before the call.
     */
    public final int $default;

    public TextFieldLambda(String value, String subtitle, int variant, Modifier modifier, int changed, int defaultFlags) {
        this.$value = value;
        this.$subtitle = subtitle;
        this.$variant = variant;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Here the recomputed flags come before the composer, and $default comes last. $changed |
        // 1 sets bit 0, so 0 becomes updateChangedFlags(1).
        NumberedItemRowKt.NumberedItemRow(this.$modifier, this.$value, this.$subtitle, this.$variant, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$default);
        return Unit.INSTANCE;
    }
}
