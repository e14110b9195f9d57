/*
 * Stateless Dagger factory, shared through the lazily initialized singleton in InstanceHolder,
 * that returns a new ChatClientHolder on each get call.
 */
package app.di.client;

import dagger.internal.Factory;

public final class ChatClientFactory implements Factory {
    public static final class InstanceHolder {
        public static final ChatClientFactory instance = new ChatClientFactory();
    }

    @Override
    public final Object get() {
        return new ChatClientHolder();
    }
}
