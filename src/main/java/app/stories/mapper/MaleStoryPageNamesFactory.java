/*
 * Dagger factory that returns a new MaleStoryPageNamesKt on each get(). InstanceHolder holds one
 * shared factory object.
 */
package app.stories.mapper;

import dagger.internal.Factory;

public final class MaleStoryPageNamesFactory implements Factory {

    @Override
    public final Object get() {
        return new MaleStoryPageNamesKt();
    }

    public static final class InstanceHolder {
        public static final MaleStoryPageNamesFactory INSTANCE = new MaleStoryPageNamesFactory();
    }
}
