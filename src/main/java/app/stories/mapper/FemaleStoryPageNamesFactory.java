/*
 * Dagger factory that returns a new FemaleStoryPageNamesKt on each get(). InstanceHolder keeps one
 * shared factory object.
 */
package app.stories.mapper;

import dagger.internal.Factory;

public final class FemaleStoryPageNamesFactory implements Factory {

    @Override
    public final Object get() {
        return new FemaleStoryPageNamesKt();
    }

    public static final class InstanceHolder {
        public static final FemaleStoryPageNamesFactory INSTANCE = new FemaleStoryPageNamesFactory();
    }
}
