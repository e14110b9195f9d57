/*
 * Launches a coroutine on the stored scope each time it is invoked and returns Unit. Kind 0 treats
 * the content as a WithdrawScaleConsentViewState and runs a WithdrawEffect through an explicitly
 * typed block. Any other kind treats it as a MockHealthDataViewState and launches
 * FourthActionCoroutine. The content is only cast here, so kind and content must match.
 */
package app.consent.withdraw3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import debug.healthdata.FourthActionCoroutine;
import debug.healthdata.MockHealthDataViewState;

public final class WithdrawOrFourthActionLauncher implements Function0 {
public final int kind;
    public final CoroutineScope scope;
    public final Object content;
/**
 * The flags parameter is stored as the branch selector, not as a bit set, and only the value 0 is
 * special.
 */
public WithdrawOrFourthActionLauncher(int flags, Object obj, CoroutineScope coroutineScope) {
this.kind = flags;
    this.scope = coroutineScope;
    this.content = obj;
}

@Override
public final Object invoke() {
    switch (this.kind) {
        case 0:
            WithdrawEffect withdrawEffect = new WithdrawEffect((WithdrawScaleConsentViewState) this.content);
            Function2<CoroutineScope, Continuation<? super Unit>, Object> withdrawBlock = (s, c) -> withdrawEffect.run(c);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, withdrawBlock);
            return Unit.INSTANCE;
        default:
            FourthActionCoroutine fourthAction = new FourthActionCoroutine((MockHealthDataViewState) this.content, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fourthAction);
            return Unit.INSTANCE;
    }
}
}
