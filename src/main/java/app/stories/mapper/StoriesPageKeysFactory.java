/*
 * Dagger factory that returns a new StoriesPageKeys on each get(). InstanceHolder holds one shared
 * factory.
 */
package app.stories.mapper;

import dagger.internal.Factory;

public final class StoriesPageKeysFactory implements Factory {

    @Override
    public final Object get() {
        return new StoriesPageKeys();
    }

    public static final class InstanceHolder {
        public static final StoriesPageKeysFactory INSTANCE = new StoriesPageKeysFactory();
    }
}
