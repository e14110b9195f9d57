/*
 * Wraps a call to AiChatComponentKt.ScrollToCancelWaitingEffect as a Function2 over a Composer and
 * a changed value, passing the Boolean, scroll state and int captured at construction on every
 * call.
 */
package ai.companion.chat;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStateLambda implements Function2 {
    public final Boolean flag;
    public final AiChatScrollState itemState;
    public final int changedBits;

    public ComposableStateLambda(Boolean flag, AiChatScrollState itemState, int changedBits, int x) {
        this.flag = flag;
        this.itemState = itemState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags come from RecomposeScopeImplKt.updateChangedFlags(1) on every call, not from the changed argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored changedBits goes in as an ordinary argument before the Composer and is
        // separate from the flags computed above.
        AiChatComponentKt.ScrollToCancelWaitingEffect(this.flag, this.itemState, this.changedBits, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
