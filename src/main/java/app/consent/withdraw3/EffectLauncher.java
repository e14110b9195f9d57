/*
 * Starts one of two coroutines on the stored scope when invoked. Kind 0 runs a BackButtonEffect
 * for a WithdrawScaleConsentViewState, and any other kind runs FirstActionCoroutine for a
 * MockHealthDataViewState. The content is cast only at invoke time, so a kind that does not match
 * the stored object throws ClassCastException there.
 */
package app.consent.withdraw3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import debug.healthdata.FirstActionCoroutine;
import debug.healthdata.MockHealthDataViewState;

public final class EffectLauncher implements Function0 {
public final int kind;
    public final CoroutineScope scope;
    public final Object content;
public EffectLauncher(int i, Object obj, CoroutineScope coroutineScope) {
    this.kind = i;
    this.scope = coroutineScope;
    this.content = obj;
}

@Override
public final Object invoke() {
    switch (this.kind) {
        case 0:
            // The lambda drops its scope parameter and forwards only the continuation to run.
            BackButtonEffect backButtonEffect = new BackButtonEffect((WithdrawScaleConsentViewState) this.content);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> backButtonEffect.run((Continuation) continuation));
            return Unit.INSTANCE;
        default:
            FirstActionCoroutine firstAction = new FirstActionCoroutine((MockHealthDataViewState) this.content, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, firstAction);
            return Unit.INSTANCE;
    }
}
}
