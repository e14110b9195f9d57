/*
 * Dagger factory that builds a ChatViewStateDependencies from a chat cache key and an action
 * dispatcher. get asks both providers on every call, so each call yields a new instance.
 */
package priviza.chat;

import chat.cache.ChatCacheKey;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ChatViewModel_Factory implements Factory {
    public final Provider<ChatCacheKey> chatCacheKeyProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public ChatViewModel_Factory(Provider<ChatCacheKey> provider, Provider<ActionDispatcher> provider2) {
        this.chatCacheKeyProvider = provider;
        this.actionDispatcherProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ChatViewStateDependencies(this.chatCacheKeyProvider.get(), this.actionDispatcherProvider.get());
    }
}
