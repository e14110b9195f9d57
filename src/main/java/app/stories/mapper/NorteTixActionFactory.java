/*
 * Dagger factory that returns a new NorteTixAction on every get(). InstanceHolder keeps one shared
 * factory.
 */
package app.stories.mapper;

import dagger.internal.Factory;

public final class NorteTixActionFactory implements Factory {

    @Override
    public final Object get() {
        return new NorteTixAction();
    }

    public static final class InstanceHolder {
        public static final NorteTixActionFactory INSTANCE = new NorteTixActionFactory();
    }
}
