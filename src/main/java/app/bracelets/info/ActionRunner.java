/*
 * Runs one of two deferred actions chosen by variant: 0 calls target as a one-argument function
 * with argument as a CallSource, and any other value launches a ChallengeDetailsLoadEffect for
 * argument as a ChallengeDayState in target as a coroutine scope; both return Unit.
 */
package app.bracelets.info;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.challenges.details.ChallengeDayState;
import app.challenges.details.ChallengeDetailsLoadEffect;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must fit the variant, or the casts in invoke throw ClassCastException.
     */
    public ActionRunner(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke((CallSource) this.argument);
                return Unit.INSTANCE;
            default:
                CoroutineScope taskScope = (CoroutineScope) this.target;
                ChallengeDayState challengeDayState = (ChallengeDayState) this.argument;
                // launch returns at once without waiting for the effect to finish.
                BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengeDetailsLoadEffect(challengeDayState, null));
                return Unit.INSTANCE;
        }
    }
}
