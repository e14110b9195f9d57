/*
 * Wraps one coroutine start behind a zero-argument callback for the challenge start confirmation
 * flow.
 */
package app.challenges.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import challenge.preview.ChallengeStartConfirmationProps;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each invoke builds a fresh GoalClickAction from the captured view state and header, and hands it
 * to BuildersKt.launch with scope.
 */
public final class LaunchChannelLoad implements Function0 {
    public final CoroutineScope $scope;
    public final ChallengeStartConfirmationProps $viewState;
    /**
     * Handed to GoalClickAction as is; invoke never calls it directly.
     */
    public final Function0 $header;

    public LaunchChannelLoad(CoroutineScope coroutineScope, ChallengeStartConfirmationProps challengeStartConfirmationProps, Function0 function0) {
        this.$scope = coroutineScope;
        this.$viewState = challengeStartConfirmationProps;
        this.$header = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is kept between calls, so invoking twice starts two independent coroutines over
        // the same view state and header.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalClickAction(this.$viewState, this.$header, null));
        // launch does not wait, so Unit is returned while the new coroutine may still be pending.
        return Unit.INSTANCE;
    }
}
