/*
 * No-argument action with two behaviours chosen by kind. Kind 0 runs a callback and then sets a
 * Boolean MutableState to true. Any other kind launches ConsentWithdrawEffect for a wheelchair
 * consent view state in the given scope and returns Unit without waiting. IdentityContentLambda
 * builds kind 0 as its remembered dismiss action.
 */
package app.intercom.closures;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import personaldata.wheelchair.WheelchairConsentEffects.ConsentWithdrawEffect;
import personaldata.wheelchair.WithdrawWheelchairConsentViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLaunchFlagAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind comes first here, while MultiActionLambda and ToggleActionLambda take it last. The
     * slot types must match the kind, or invoke throws a ClassCastException.
     */
    public ScopeLaunchFlagAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.first;
                MutableState flag = (MutableState) this.second;
                action.invoke();
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            default:
                CoroutineScope scope = (CoroutineScope) this.first;
                WithdrawWheelchairConsentViewState viewModel = (WithdrawWheelchairConsentViewState) this.second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentWithdrawEffect(viewModel, null));
                return Unit.INSTANCE;
        }
    }
}
