/*
 * Recompose callback for ActionButton: it captures the title, click handler, enabled flag,
 * modifier and both flag ints from the original call, and when Compose invokes it with a Composer
 * it replays ActionButton with those same values.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $title;

    /**
     * The constructor's parameter order differs from both the field order and the ActionButton
     * argument order, so callers must pass the default flags first and the changed flags second.
     */
    public ActionButtonContent(int defaultFlags, int changedFlags, Modifier modifier, String title, Function0 onClick, boolean enabled) {
        this.$$default = defaultFlags;
        this.$title = title;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $$changed is always set before RecomposeScopeImplKt.updateChangedFlags, e.g. 0x30 becomes 0x31; $$default passes
        // through unchanged.
        ActionButtonKt.ActionButton(this.$title, this.$onClick, this.$enabled, this.$modifier, composer, this.$$default, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
