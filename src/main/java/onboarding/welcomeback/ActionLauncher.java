/*
 * Launches one of two coroutines on the captured scope when invoked, chosen by kind: kind 0 starts
 * EmailActionCoroutine, and any other kind starts CoachHeaderClickLambda. Both use
 * EmptyCoroutineContext and CoroutineStart.DEFAULT. invoke returns Unit as soon as launch returns
 * and does not wait for the coroutine.
 */
package onboarding.welcomeback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.challenges.details.ChallengeDayState;
import app.challenges.details.CoachHeaderClickLambda;

import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLauncher implements Function0 {
    /**
     * Used only by the switch: 0 selects the email path, and every other value selects the
     * challenge path.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Object arg1;
    public final Object arg2;

    /**
     * kind comes last in the constructor, so callers must not confuse it with the two untyped
     * arguments.
     */
    public ActionLauncher(CoroutineScope scope, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // kind 0 needs arg1 to be a WelcomeBackViewState and arg2 a String. Any other kind
            // needs a ChallengeDayState.Loaded and a MutableIntState. A mismatch throws ClassCastException.
            case 0:
                CoroutineScope coroutineScope = this.scope;
                WelcomeBackViewState welcomeBackViewState = (WelcomeBackViewState) this.arg1;
                // A null arg2 passes the String cast, so the coroutine may receive null.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailActionCoroutine(welcomeBackViewState, (String) this.arg2, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoachHeaderClickLambda((ChallengeDayState.Loaded) this.arg1, (MutableIntState) this.arg2, null));
                return Unit.INSTANCE;
        }
    }
}
