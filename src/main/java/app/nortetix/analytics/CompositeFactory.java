/*
 * Dagger factory: each get() call builds a new ProgramAnalyticsTracker from the tracker the stored
 * provider yields and a DifficultyLevelNameMapper newly made by NoArgFactory's shared instance.
 */
package app.nortetix.analytics;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeFactory implements Factory {
    public final Provider<AnalyticsTracker> provider;

    public CompositeFactory(final Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProgramAnalyticsTracker(this.provider.get(), (DifficultyLevelNameMapper) NoArgFactory.InstanceHolder.INSTANCE.get());
    }
}
