/*
 * Replays IconComposable.Icon with the captured modifier when invoked with a Composer, returning
 * Unit and ignoring changedArg.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the other single-modifier wrappers, this one passes RecomposeScopeImplKt.updateChangedFlags(7), binary 111, rather than 1.
 */
public final class IconContent implements Function2 {
    /**
     * The only captured state, reused as is on each invocation.
     */
    public final Modifier $modifier;

    /**
     * The changed value is accepted but not stored, so it cannot affect the flags passed later.
     */
    public IconContent(final Modifier $modifier, final int changed) {
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        IconComposable.Icon(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
