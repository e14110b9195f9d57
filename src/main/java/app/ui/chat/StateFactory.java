/*
 * Deferred builder that creates an AppState from the held factory's app container, chat id and
 * limit.
 */
package app.ui.chat;

import app.chat.watch.AppState;
import app.ui.typing.AppContainer;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final ChatViewModelFactory appViewModel;

    public StateFactory(ChatViewModelFactory chatViewModelFactory) {
        this.appViewModel = chatViewModelFactory;
    }

    @Override
    public final Object invoke() {
        ChatViewModelFactory factory = this.appViewModel;
        AppContainer appContainer = factory.appContainer;
        // A new StateResolver is handed to the container's resolve on every invoke, and its result
        // becomes the last argument to AppState.create.
        return AppState.create(appContainer, factory.chatId, factory.limit, appContainer.resolve(new StateResolver()));
    }
}
