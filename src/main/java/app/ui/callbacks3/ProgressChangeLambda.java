/*
 * Progress callback that unboxes the Float it receives and then notifies the chat view model.
 */
package app.ui.callbacks3;

import app.ui.chat.ChatEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressChangeLambda implements Function1 {
    public final ChatEventHandler source;

    public ProgressChangeLambda(ChatEventHandler chatEventHandler) {
        this.source = chatEventHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Float) obj).floatValue();
        // The progress value is not forwarded, because onProgressChanged takes no arguments.
        this.source.chatViewModel.onProgressChanged();
        return Unit.INSTANCE;
    }
}
