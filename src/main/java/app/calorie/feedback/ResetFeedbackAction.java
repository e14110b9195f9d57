package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

public final class ResetFeedbackAction implements Function0 {

    public final m0_2 scope;
    public final v1_2 destination;
    public final AiFeedbackViewState viewState;

    /**
     * The constructor takes viewState first and scope second, an order that differs from the field
     * order.
     */
    public ResetFeedbackAction(AiFeedbackViewState viewState, m0_2 scope, v1_2 destination) {
        this.scope = scope;
        this.destination = destination;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // Cleared before the launch call, so the flag already reads false when DismissFeedbackFlow
        // is created.
        this.destination.setValue(Boolean.FALSE);
        g_2.c(
                this.scope,
                null,
                null,
                new DismissFeedbackFlow(this.viewState, null),
                3
        );
        return Unit.INSTANCE;
    }
}
