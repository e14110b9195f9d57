/*
 * Holds a Modifier and draws ChatScreenContent.ChatScreenPlaceholder with it each time Compose
 * calls invoke with a composer; nothing else is captured.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;

    /**
     * Takes the modifier first and the int second, the reverse of the list wrappers; the int is
     * dropped.
     */
    public ModifierLambda(Modifier modifier, int unused) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object saveable) {
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1) to the placeholder; the constructor int is never stored.
        ChatScreenContent.ChatScreenPlaceholder(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
