/*
 * Function2 that takes a Composer as its first argument and calls ContentComposables.ButtonContent
 * with the captured onClick. The flags it passes are derived by updateChangedFlags from the
 * constant 1, and it returns Unit as Kotlin function types require.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentComposable implements Function2 {
    public final Function0 onClick;

    public ButtonContentComposable(int changedFlags, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ContentComposables.ButtonContent(onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
