/*
 * Holds two dependencies for feedback code, a provider of the global state machine and a resources
 * provider. Both are set once in the constructor and exposed as public final fields.
 */
package app.feedback.viewstate;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import resources.ResourcesProvider;

import app.chat.factory.GlobalStateMachine;

public final class FeedbackModule {


    public final Provider<GlobalStateMachine> stateMachineProvider;


    public final ResourcesProvider resourcesProvider;

    public FeedbackModule(DelegateFactory stateMachineProvider, ResourcesProvider ufoAppResource) {
        this.stateMachineProvider = stateMachineProvider;
        this.resourcesProvider = ufoAppResource;
    }

}
