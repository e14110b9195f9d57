/*
 * Function2 invoked with a Composer. It casts the first argument, leaves changedArg unread and
 * returns Unit.INSTANCE after the call below.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes ModifierComposable.Modifier again with the captured modifier. The flag passed is always
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ModifierContent implements Function2 {
    /**
     * Only captured value, forwarded unchanged.
     */
    public final Modifier $modifier;

    /**
     * changed is discarded, so building this with different values gives the same behaviour.
     */
    public ModifierContent(final Modifier $modifier, final int changed) {
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ModifierComposable.Modifier(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
