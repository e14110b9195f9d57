/*
 * Packages a synchronous action and a coroutine start into one zero-argument callback that returns
 * Unit. Each invoke runs the captured action once and then starts one new coroutine in the
 * captured scope.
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
 * syncAction always runs before the collector is built and passed to BuildersKt.launch with scope. Its
 * effects are therefore in place when that call happens.
 */
public final class ActionThenLaunch implements Function0 {
    public final CoroutineScope $scope$inlined;
    public final Function0 $syncAction$inlined;
    public final ChallengeStartConfirmationProps $viewState$inlined;

    /**
     * The first Function0 becomes the synchronous action and the last one becomes the header;
     * swapping them would run the header at line-level invoke time and hand the action to the
     * collector.
     */
    public ActionThenLaunch(Function0 function0, CoroutineScope coroutineScope, ChallengeStartConfirmationProps challengeStartConfirmationProps, Function0 function02) {
        this.$syncAction$inlined = function0;
        this.$scope$inlined = coroutineScope;
        this.$viewState$inlined = challengeStartConfirmationProps;
        this.$header$inlined = function02;
    }

    public final Function0 $header$inlined;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$syncAction$inlined.invoke();
        // launch returns without waiting, so invoke can return Unit while the collector is still
        // pending or running.
        BuildersKt.launch(this.$scope$inlined, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengeStartConfirmationCollector(this.$viewState$inlined, this.$header$inlined, null));
        return Unit.INSTANCE;
    }
}
