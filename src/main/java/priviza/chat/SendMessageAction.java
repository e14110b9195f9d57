/*
 * Handles a send request for a chat message. It first reports any current error banner as an
 * ErrorType through NotifyErrorEffect, then notifies about the message through NotifyMessageEffect
 * when both its text and id are present. Finally it clears the banner and calls onSend with the
 * text and id. All coroutines run in the held scope, and onSend runs synchronously after they are
 * launched.
 */
package priviza.chat;

import com.jalvivo.obvibex.domain.core.error.ErrorType;
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType;

import io.getstream.chat.android.models.Message;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SendMessageAction implements Function0 {
    public final CoroutineScope scope;
    public final ChatScreenState uiState;
    public final Function2 onSend;
    public final Message message;
    public final MutableState errorState;
    public final ChatScreenState.Loaded chatState;

    public SendMessageAction(
            CoroutineScope scope,
            Message message,
            ChatScreenState uiState,
            Function2 onSend,
            MutableState errorState,
            ChatScreenState.Loaded chatState) {
        this.scope = scope;
        this.message = message;
        this.uiState = uiState;
        this.onSend = onSend;
        this.errorState = errorState;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke() {
        PriviZaErrorBannerType errorBannerType = (PriviZaErrorBannerType) this.errorState.getValue();
        ErrorType errorType = null;
        // The banner maps to an ErrorType: NO_INTERNET gives NETWORK and BACKEND gives UNKNOWN. A
        // null banner gives no error.
        if (errorBannerType != null) {
            switch (errorBannerType) {
                case NO_INTERNET:
                    errorType = ErrorType.NETWORK;
                    break;
                case BACKEND:
                    errorType = ErrorType.UNKNOWN;
                    break;
                default:
                    // Any other banner constant ends invoke here with an exception, before the
                    // message is handled.
                    throw new NoWhenBranchMatchedException();
            }
        }
        // The error report goes out even when message is null or its text is blank.
        if (errorType != null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyErrorEffect(this.chatState, errorType));
        }
        String text = null;
        if (this.message != null) {
            text = this.message.getText();
        }
        Message message = this.message;
        String messageId = message != null ? message.getId() : null;
        ChatScreenState chatScreenState = this.uiState;
        ChatScreenState.Loaded loaded = null;
        if (chatScreenState instanceof ChatScreenState.Loaded) {
            loaded = (ChatScreenState.Loaded) chatScreenState;
        }
        // Needs both text and id to be non-blank. loaded stays null when uiState is not Loaded,
        // and NotifyMessageEffect still gets that null.
        if (text != null && !StringsKt.isBlank(text) && messageId != null && !StringsKt.isBlank(messageId)) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyMessageEffect(loaded, messageId));
        }
        // A null message or blank text ends here, so the banner is kept and onSend is not called.
        // A message with text but a blank or null id skips NotifyMessageEffect above yet still
        // reaches onSend.
        if (text == null || StringsKt.isBlank(text)) {
            return Unit.INSTANCE;
        }
        // The banner is cleared only for a message that will actually be sent.
        this.errorState.setValue(null);
        // message is non-null here because text came from it; the id is read again rather than
        // taken from messageId.
        this.onSend.invoke(text, message.getId());
        return Unit.INSTANCE;
    }
}
