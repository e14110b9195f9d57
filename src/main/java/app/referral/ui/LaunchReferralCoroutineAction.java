/*
 * Turns a no-argument click callback into a fire-and-forget coroutine that runs the referral click
 * lambda against the captured view state.
 */
package app.referral.ui;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralStateClickSuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that hands the scope and a new click lambda to kotlinx.coroutines.BuildersKt.launch on every call.
 */
public final class LaunchReferralCoroutineAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ReferralProgramViewState state;

    public LaunchReferralCoroutineAction(kotlinx.coroutines.CoroutineScope coroutineScope, ReferralProgramViewState referralProgramViewState) {
        this.scope = coroutineScope;
        this.state = referralProgramViewState;
    }

    @Override
    public final Object invoke() {
        // With the empty context and default start, the coroutine takes the scope's context and is
        // scheduled at once; the returned Job is dropped, so invoke returns before the click work
        // finishes.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReferralStateClickSuspendLambda(this.state, null));
        return Unit.INSTANCE;
    }
}
