package app.referral.ui;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralStateClickSuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that hands the scope and a new click lambda to ng2.g_2.c on every call.
 */
public final class LaunchReferralCoroutineAction implements Function0 {
    public final ng2.m0_2 scope;
    public final ReferralProgramViewState state;

    public LaunchReferralCoroutineAction(ng2.m0_2 coroutineScope, ReferralProgramViewState referralProgramViewState) {
        this.scope = coroutineScope;
        this.state = referralProgramViewState;
    }

    @Override
    public final Object invoke() {
        // It uses the state captured at construction, not any later state. invoke returns Unit
        // without waiting on the result.
        ng2.g_2.c(this.scope, null, null, new ReferralStateClickSuspendLambda(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
