/*
 * Creates LeaveFeedbackStore instances for a given feedback source, taking a state machine and a
 * view state mapper from the FeedbackModule's providers each time create runs.
 */
package com.jalvivo.obvibex.feedback.screens.leavefeedback;

import com.jalvivo.obvibex.common.sources.FeedbackSource;

import app.chat.factory.GlobalStateMachine;
import app.feedback.viewstate.LeaveFeedbackViewStateMapper;
import app.feedback.viewstate.FeedbackModule;

public final class LeaveFeedbackFactory implements LeaveFeedbackStore.LeaveFeedbackStoreFactory {
    public final FeedbackModule dependencies;

    public LeaveFeedbackFactory(FeedbackModule dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final LeaveFeedbackStore create(FeedbackSource feedbackSource) {
        FeedbackModule feedbackModule = this.dependencies;
        GlobalStateMachine globalStateMachine = feedbackModule.stateMachineProvider.get();
        // resourcesProvider supplies the LeaveFeedbackViewStateMapper here; the cast throws
        // ClassCastException if it returns another type.
        LeaveFeedbackViewStateMapper feedbackActionHolder = (LeaveFeedbackViewStateMapper) feedbackModule.resourcesProvider.get();
        return new LeaveFeedbackStore(feedbackSource, globalStateMachine, feedbackActionHolder);
    }
}
