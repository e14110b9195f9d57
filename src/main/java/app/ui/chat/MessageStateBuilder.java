/*
 * Deferred builder that, when invoked, wraps a new ChatController in a MessageListController,
 * taking most controller settings from the held ChatViewModelFactory.
 */
package app.ui.chat;

import kotlin.jvm.functions.Function0;

import messaging.ChatController;

import state.ChatStateHolder;

public final class MessageStateBuilder implements Function0 {
    public final ChatViewModelFactory appViewModel;

    public MessageStateBuilder(ChatViewModelFactory chatViewModelFactory) {
        this.appViewModel = chatViewModelFactory;
    }

    @Override
    public final Object invoke() {
        ChatViewModelFactory factory = this.appViewModel;
        // The state holder is read through getValue only when invoke runs, and the third and
        // fourth controller arguments are fixed at false and null rather than taken from the
        // factory.
        return new MessageListController(new ChatController(factory.chatId, factory.formattingHandler, false, null, factory.limit, factory.appContainer, factory.sessionContext, (ChatStateHolder) factory.stateHolder.getValue(), factory.deletedMessageVisibility, factory.extrasEnabled, factory.displayOptions, factory.featureEnabled, factory.itemGrouping, factory.threadGrouping, factory.positionHandler, factory.separatorEnabled));
    }
}
