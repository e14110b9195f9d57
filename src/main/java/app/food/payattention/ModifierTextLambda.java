/*
 * Holds a modifier and a note text so PayAttentionNote can be called later with a Composer. invoke
 * ignores its second argument and returns Unit.
 */
package app.food.payattention;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ModifierTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;

    public ModifierTextLambda(int changed, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The flags come first here and are always derived from 1; the int passed to the
        // constructor is unused.
        PayAttentionComposables.PayAttentionNote(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.text);
        return kotlin.Unit.INSTANCE;
    }
}
