/*
 * Dagger factory that builds a new HomePilatesFemaleStoriesPageKeys on each get() and takes no
 * dependencies. InstanceHolder.INSTANCE is the one factory object callers reuse.
 */
package app.stories.mapper;

import dagger.internal.Factory;

public final class HomePilatesFemaleStoriesPageKeysFactory implements Factory {

    @Override
    public final Object get() {
        return new HomePilatesFemaleStoriesPageKeys();
    }

    public static final class InstanceHolder {
        public static final HomePilatesFemaleStoriesPageKeysFactory INSTANCE = new HomePilatesFemaleStoriesPageKeysFactory();
    }
}
