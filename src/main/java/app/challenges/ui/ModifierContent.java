/*
 * Calls ChallengePreviewKt.ChallengePreviewPlaceholder with the captured modifier, using the
 * Composer passed as the first argument.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier $modifier;

    public ModifierContent(Modifier modifier, int i) {
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException at getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // RecomposeScopeImplKt.updateChangedFlags(1) is sent whatever the caller passed.
        ChallengePreviewKt.ChallengePreviewPlaceholder(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
