package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

public final class DismissFeedbackAction implements Function0 {

    public final m0_2 scope;
    public final AiFeedbackViewState viewState;
    public final boolean success;
    public final v1_2 destination;

    public DismissFeedbackAction(m0_2 scope, AiFeedbackViewState viewState, boolean success, v1_2 destination) {
        this.scope = scope;
        this.viewState = viewState;
        this.success = success;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        // This matches ShowFeedbackAction except that the second RequestCloseCoroutine argument is
        // false here. success and destination pass through unchanged.
        g_2.c(
                this.scope,
                null,
                null,
                new RequestCloseCoroutine(this.viewState, false, this.success, this.destination, null),
                3
        );
        return Unit.INSTANCE;
    }
}
