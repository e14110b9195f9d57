/*
 * Dagger factory that returns a new StoriesPageKt on every get(). InstanceHolder keeps one shared
 * factory.
 */
package app.stories.mapper;

import dagger.internal.Factory;

public final class StoriesPageFactory implements Factory {

    @Override
    public final Object get() {
        return new StoriesPageKt();
    }

    public static final class InstanceHolder {
        public static final StoriesPageFactory INSTANCE = new StoriesPageFactory();
    }
}
