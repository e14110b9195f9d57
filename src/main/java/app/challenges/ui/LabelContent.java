/*
 * Calls CoachChatComponents.CoachAvatar with the captured label and modifier and the given
 * Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String $label;
    public final Modifier $modifier;

    public LabelContent(int i, Modifier modifier, String str) {
        this.$label = str;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // CoachAvatar takes the mask first and the label last; the mask is the constant 1 run
        // through updateChangedFlags.
        CoachChatComponents.CoachAvatar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$label);
        return Unit.INSTANCE;
    }
}
