package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes Avatar again with the captured modifier. The flag passed is always RecomposeScopeImplKt.updateChangedFlags(1),
 * independent of changedArg.
 */
public final class AvatarContent implements Function2 {
    public final Modifier $modifier;

    public AvatarContent(final Modifier $modifier, final int changed) {
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        AvatarComposable.Avatar(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
