/*
 * Dagger factory with no inputs that returns a new DifficultyLevelNameMapper on each get(), with
 * InstanceHolder keeping one shared factory.
 */
package app.nortetix.analytics;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory {
    @Override
    public final Object get() {
        return new DifficultyLevelNameMapper();
    }

    public static final class InstanceHolder {
        public static final NoArgFactory INSTANCE = new NoArgFactory();
    }
}
