/*
 * Callback that forwards to close() on the captured ChatListState each time it is invoked, then
 * returns Unit.
 */
package calorie.search.ui;

import app.chatlist.ChatListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {

    public final ChatListState closer;

    public CloseAction(ChatListState chatListState) {
        this.closer = chatListState;
    }

    @Override
    public final Object invoke() {
        ChatListState chatListState = ChatListState.DEFAULT;
        this.closer.close();
        return Unit.INSTANCE;
    }
}
