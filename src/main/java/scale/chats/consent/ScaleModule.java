/*
 * Holds the state-machine provider and the holder factory for this feature. It has no behaviour of
 * its own.
 */
package scale.chats.consent;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ScaleModule {
    public final Provider<GlobalStateMachine> repository;
    public final ScaleFactory factory;

    /**
     * The state machine arrives as a DelegateFactory and is stored under the broader Provider
     * type.
     */
    public ScaleModule(DelegateFactory stateMachineProvider, ScaleFactory scaleFactory) {
        this.repository = stateMachineProvider;
        this.factory = scaleFactory;
    }
}
