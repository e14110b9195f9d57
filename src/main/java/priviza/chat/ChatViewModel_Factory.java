package priviza.chat;

import chat.cache.ChatCacheKey;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Each get() builds a new ChatViewStateDependencies from the current values of both providers.
 * This class keeps nothing between calls.
 */
public final class ChatViewModel_Factory implements Factory {
    public final Provider<ChatCacheKey> assistantProvider;
    public final Provider<ActionDispatcher> repositoryProvider;

    public ChatViewModel_Factory(Provider<ChatCacheKey> provider, Provider<ActionDispatcher> provider2) {
        this.assistantProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ChatViewStateDependencies(this.assistantProvider.get(), this.repositoryProvider.get());
    }
}
