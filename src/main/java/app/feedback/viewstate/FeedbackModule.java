package app.feedback.viewstate;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import resources.ResourcesProvider;

import app.chat.factory.GlobalStateMachine;

public final class FeedbackModule {


    public final Provider<GlobalStateMachine> feedbackProvider;


    /**
     * Held as an instance rather than a provider, so it is fixed when the module is built.
     */
    public final ResourcesProvider resourcesProvider;

    public FeedbackModule(DelegateFactory feedbackProvider, ResourcesProvider ufoAppResource) {
        this.feedbackProvider = feedbackProvider;
        this.resourcesProvider = ufoAppResource;
    }

}
