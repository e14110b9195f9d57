/*
 * Wraps a call to AiChatComponentKt.AiChatComponent as a two-argument function that takes a
 * Composer and a changed value, so the composable can be run again later with the same inputs. The
 * constructor captures six values once, and each invoke passes them through unchanged.
 */
package ai.companion.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.input.AiAssistantUiState;

public final class AiAssistantContentLambda implements Function2 {
    public final AiAssistantUiState uiState;
    public final AiBotSubscriptionState callbacks;
    public final Modifier modifier;
    public final int flagBits;
    public final Function1 onClick;
    public final Function1 onDismiss;

    public AiAssistantContentLambda(AiAssistantUiState uiState, AiBotSubscriptionState callbacks, Modifier modifier, int flagBits, Function1 onClick, Function1 onDismiss, int changedBits) {
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.flagBits = flagBits;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags passed on come from RecomposeScopeImplKt.updateChangedFlags(9) on every call, not from the changed argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        // The arguments follow the order in which the constructor stored them, then the Composer
        // cast from the first invoke argument. Unit is returned because the Function2 contract
        // requires an Object result.
        AiChatComponentKt.AiChatComponent(this.uiState, this.callbacks, this.modifier, this.flagBits, this.onClick, this.onDismiss, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
