/*
 * Calls CoachChatComponents.CoachChatButton with the captured modifier and boolean, using the
 * given Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;

    public ToggleContent(int i, Modifier modifier, boolean z) {
        this.$enabled = z;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask goes first and is always the constant 1 after updateChangedFlags; $enabled goes
        // last unchanged.
        CoachChatComponents.CoachChatButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$enabled);
        return Unit.INSTANCE;
    }
}
