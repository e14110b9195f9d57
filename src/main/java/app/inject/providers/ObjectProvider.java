/*
 * Dagger factory whose get builds a new TrainingsRepositoryImpl on every call, while
 * InstanceHolder keeps one shared factory instance.
 */
package app.inject.providers;

import dagger.internal.Factory;

public final class ObjectProvider implements Factory {

    @Override
    public final Object get() {
        return new TrainingsRepositoryImpl();
    }

    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
