/*
 * A click handler that starts a ViewStateClickSuspendLambda for the captured referral view state
 * in the captured scope. It returns Unit without waiting.
 */
package app.referral.ui;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState;
import com.jalvivo.obvibex.moretab.screens.referral.ViewStateClickSuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReferralProgramLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final ReferralProgramViewState state;

    public ReferralProgramLaunchAction(CoroutineScope scope, ReferralProgramViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // A fresh lambda is built on each click, so every click launches its own coroutine with
        // the state captured at construction.
        ViewStateClickSuspendLambda block = new ViewStateClickSuspendLambda(this.state, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
