/*
 * Composable lambda that re-invokes MessageComposerPlaceholder with a stored MessageComposerState
 * and stored changed flags, ignoring the flags it receives, and returns Unit.
 */
package app.chat.ui5;

import androidx.compose.runtime.Composer;

import app.chat.composer.MessageComposerState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatStateContent implements Function2 {
    public final MessageComposerState state;
    public final int changed;

    public ChatStateContent(MessageComposerState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags; for example stored changed 6
        // becomes 7.
        MessageComposerPlaceholderKt.MessageComposerPlaceholder(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
