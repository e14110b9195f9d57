/*
 * Builds a coroutine body from the stored content and starts it on the stored scope each time
 * invoke runs, using an empty context and default start, then returns Unit so the object can serve
 * as a no-argument callback. The content is cast only inside invoke. A kind that does not match
 * the stored object therefore throws ClassCastException when invoked, not when constructed.
 */
package app.consent.withdraw3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import debug.healthdata.MockHealthDataViewState;
import debug.healthdata.ThirdActionCoroutine;

/**
 * Kind 0 launches CancelWithdrawEffect for a WithdrawScaleConsentViewState. Any other value launches
 * ThirdActionCoroutine for a MockHealthDataViewState.
 */
public final class CancelOrThirdActionLauncher implements Function0 {
    public final CoroutineScope scope;
    public final Object content;
    public final int kind;
public CancelOrThirdActionLauncher(int i, Object obj, CoroutineScope coroutineScope) {
this.kind = i;
    this.scope = coroutineScope;
    this.content = obj;
}

@Override
public final Object invoke() {
        // Case 0 wraps the effect in a lambda that ignores its scope parameter and hands only the
        // continuation to run.
        switch (this.kind) {
        case 0:
            CancelWithdrawEffect cancelEffect = new CancelWithdrawEffect((WithdrawScaleConsentViewState) this.content);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> cancelEffect.run((Continuation) continuation));
            return Unit.INSTANCE;
        default:
        ThirdActionCoroutine thirdAction = new ThirdActionCoroutine((MockHealthDataViewState) this.content, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, thirdAction);
        return Unit.INSTANCE;
        }
}
}
