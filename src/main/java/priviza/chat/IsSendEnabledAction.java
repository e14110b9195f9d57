/*
 * Decides whether sending a new message is allowed, from the input flag, the error banner state
 * and the bot subscription state.
 */
package priviza.chat;

import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType;
import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState;

import ai.companion.chat.AiBotSubscriptionState;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class IsSendEnabledAction implements Function0 {
    public final MutableState errorState;
    public final boolean isInputAllowed;
    public final AiBotSubscriptionState uiState;

    public IsSendEnabledAction(boolean isInputAllowed, AiBotSubscriptionState uiState, MutableState errorState) {
        this.isInputAllowed = isInputAllowed;
        this.uiState = uiState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        // False when input is allowed and a banner is set, when the assistant is GENERATING, when
        // uiState is null, or when allowSendNewMessage is false. For example, with input allowed,
        // no banner and an idle state that allows sending, the result is true; set a banner and it
        // turns false. With isInputAllowed false, a banner does not block.
        return ((this.isInputAllowed && ((PriviZaErrorBannerType) this.errorState.getValue()) != null) || ((this.uiState != null ? this.uiState.assistantState : null) == AiAssistantState.GENERATING) || this.uiState == null || !this.uiState.allowSendNewMessage) ? false : z;
    }
}
