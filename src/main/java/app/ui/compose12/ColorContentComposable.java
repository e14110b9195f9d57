/*
 * Function2 that, given a Composer, calls ContentComposables.ColorContent with the captured color
 * and modifier and returns Unit. The flags come from updateChangedFlags(7). ColorContent takes
 * those flags first and the composer third, unlike ButtonContent.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorContentComposable implements Function2 {
    public final long color;
    public final Modifier modifier;

    public ColorContentComposable(int changedFlags, long color, Modifier modifier) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        ContentComposables.ColorContent(RecomposeScopeImplKt.updateChangedFlags(7), color, composer, modifier);
        return Unit.INSTANCE;
    }
}
