/*
 * Click handler that empties a chat list state and then tells an optional callback that the view
 * was dismissed.
 */
package zennelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.ClickCallback;
import app.chat.list.ChatListState;

public final class ClearAndDismissAction implements Function0 {
    public final ClickCallback callback;
    public final ChatListState state;

    public ClearAndDismissAction(ChatListState chatListState, ClickCallback clickCallback) {
        this.state = chatListState;
        this.callback = clickCallback;
    }

    @Override
    public Object invoke() {
        ChatListState empty = ChatListState.EMPTY;
        // The list is cleared first, so by the time onDismiss runs the state is already empty.
        this.state.clear();
        ClickCallback callback = this.callback;
        // A null callback is allowed, and then the call only clears the state.
        if(callback != null) {
            callback.onDismiss();
        }

        return Unit.INSTANCE;
    }
}
