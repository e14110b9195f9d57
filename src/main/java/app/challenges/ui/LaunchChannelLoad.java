package app.challenges.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import challenge.preview.ChallengeStartConfirmationProps;

/**
 * Each invoke builds a fresh GoalClickAction from the captured view state and header, and hands it
 * to ng2.g_2.c with scope.
 */
public final class LaunchChannelLoad implements Function0 {
    public final ng2.m0_2 $scope;
    public final ChallengeStartConfirmationProps $viewState;
    public final Function0 $header;

    public LaunchChannelLoad(ng2.m0_2 coroutineScope, ChallengeStartConfirmationProps challengeStartConfirmationProps, Function0 function0) {
        this.$scope = coroutineScope;
        this.$viewState = challengeStartConfirmationProps;
        this.$header = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ng2.g_2.c(this.$scope, null, null, new GoalClickAction(this.$viewState, this.$header, null), 3);
        return Unit.a;
    }
}
