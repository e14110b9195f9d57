/*
 * Dagger factory that builds a new ChallengesDebugMiddlewareImpl on each get() from an
 * ActionDispatcher and an UpdateChallengeProgressUseCase.
 */
package challenges.middleware;

import app.challenges2.UpdateChallengeProgressUseCase;
import app.challenges2.UpdateChallengeProgressUseCaseFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ConfigFactory implements Factory {

    /**
     * Despite the names, config supplies the update use case and storage supplies the dispatcher.
     */
    public final Provider<UpdateChallengeProgressUseCase> config;
    public final Provider<ActionDispatcher> storage;

    public ConfigFactory(Provider<ActionDispatcher> storage, Provider<UpdateChallengeProgressUseCase> config) {
        this.storage = storage;
        this.config = config;
    }

    /**
     * Argument order matches the constructor: the dispatcher provider comes first, then the use
     * case factory serves as the use case provider.
     */
    public static ConfigFactory create(Provider dispatcherProvider, UpdateChallengeProgressUseCaseFactory useCaseFactory) {
        return new ConfigFactory(dispatcherProvider, useCaseFactory);
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.storage.get();
        return new ChallengesDebugMiddlewareImpl(actionDispatcher, this.config.get());
    }
}
