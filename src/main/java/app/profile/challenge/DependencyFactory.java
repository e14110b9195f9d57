/*
 * Dagger factory that builds a new ChallengeWarningDependencies on every get call. Each call asks
 * the wrapped provider for the action dispatcher again instead of keeping one.
 */
package app.profile.challenge;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class DependencyFactory implements Factory {
    public final Provider<ActionDispatcher> provider;

    public DependencyFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.provider.get();
        final ChallengeWarningDependencies challengeWarningDependencies = new ChallengeWarningDependencies(actionDispatcher);
        return challengeWarningDependencies;

    }
}
