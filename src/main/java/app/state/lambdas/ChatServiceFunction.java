/*
 * Builds a new MoshiChatParser on each invoke, reading the Moshi factory and chat event adapter
 * through the getValue holders of a ComposeBlockComposables. The holders are read at call time,
 * not at construction.
 */
package app.state.lambdas;

import app.chat.moshi.ChatEventAdapter;
import app.chat.moshi.ChatMoshiFactory;

import kotlin.jvm.functions.Function0;

public final class ChatServiceFunction implements Function0 {
    public final ComposeBlockComposables composables;

    public ChatServiceFunction(ComposeBlockComposables composeBlockComposables) {
        this.composables = composeBlockComposables;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComposeBlockComposables composeBlockComposables = this.composables;
        ChatMoshiFactory moshiFactory = (ChatMoshiFactory) composeBlockComposables.moshiFactory.getValue();
        return new app.chat.parser.MoshiChatParser(moshiFactory, (ChatEventAdapter) composeBlockComposables.eventAdapter.getValue());
    }
}
