package password;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import recoverypassword.RecoveryPasswordViewStateMapper;

/**
 * Dagger factory of the recovery screen's mapper: every get builds a new one on the current
 * dispatcher. Callers pass kind 0, the only binding it serves.
 */
public final class PasswordDependenciesFactory implements Factory<RecoveryPasswordViewStateMapper> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final int kind;

    public PasswordDependenciesFactory(Provider<ActionDispatcher> actionDispatcherProvider, int kind) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.kind = kind;
    }

    @Override
    public RecoveryPasswordViewStateMapper get() {
        return new RecoveryPasswordViewStateMapper(actionDispatcherProvider.get());
    }
}
