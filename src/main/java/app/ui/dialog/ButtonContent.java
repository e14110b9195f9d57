/*
 * Function2 wrapper whose invoke casts the first argument to Composer, leaves the second unread
 * and always returns Unit.INSTANCE.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composes CancelButton again. CancelButton takes the modifier and click handler first, then the
 * composer and flag.
 */
public final class ButtonContent implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onClick;
    /**
     * Flags given at construction. invoke sets bit 0 before passing them on, so 8 becomes 9.
     */
    public final int $$changed;

    public ButtonContent(final Modifier $modifier, final Function0 $onClick, final int $$changed) {
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // $onClick is handed over as is and never called here, so a null handler reaches
        // CancelButton unchanged.
        CancelButtonKt.CancelButton(this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
