/*
 * Replays ModifierSlotComposable.ModifierSlot for a captured modifier when invoked with a
 * Composer. It forwards the captured $$changed with bit 0 set and $$default unchanged, and ignores
 * changedArg.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierSlotContent implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameter order differs from the field order: the two ints come first and the modifier
     * last.
     */
    public ModifierSlotContent(final int $$changed, final int $$default, final Modifier $modifier) {
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ModifierSlotComposable.ModifierSlot(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
