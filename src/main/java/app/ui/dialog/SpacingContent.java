/*
 * Function2 that casts its first argument to Composer, ignores changedArg and returns Unit after
 * running the divider call again with the stored float.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes StreamDivider again with the captured height. The flag passed is always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class SpacingContent implements Function2 {
    public final float $height;

    /**
     * changed is accepted but never stored, so it has no effect on the constant flag.
     */
    public SpacingContent(final float $height, final int changed) {
        this.$height = $height;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        StreamDividersKt.StreamDivider(this.$height, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
