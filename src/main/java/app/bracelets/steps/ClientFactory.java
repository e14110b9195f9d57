package app.bracelets.steps;

import dagger.internal.Factory;

/**
 * Returns a new StepsGoalStatsMapper on each call; the Holder shares only the factory.
 */
public final class ClientFactory implements Factory {
    @Override
    public final Object get() {
        return new StepsGoalStatsMapper();
    }

    /** Holds the shared factory instance. */
    public static final class Holder {
        public static final ClientFactory INSTANCE = new ClientFactory();
    }
}
