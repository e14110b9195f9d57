/*
 * Invoking this callback launches SkipSectionSecondSuspend on the captured scope for the captured
 * bottom-sheet state, then returns Unit without waiting. It mirrors LaunchStateJob, which takes
 * the same inputs but starts SkipSectionCoroutine.
 */
package onboarding.debugpanel;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnboardingJob implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final ModalBottomSheetState $scaffoldState;

    /**
     * The sheet state is passed before the scope, the reverse of the field order.
     */
    public LaunchOnboardingJob(ModalBottomSheetState scaffoldState, CoroutineScope coroutineScope) {
        this.$coroutineScope = coroutineScope;
        this.$scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$coroutineScope;
        SkipSectionSecondSuspend skipSectionSecondSuspend = new SkipSectionSecondSuspend(this.$scaffoldState, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, skipSectionSecondSuspend);
        return Unit.INSTANCE;
    }
}
