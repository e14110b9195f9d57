/*
 * Runs one of two click actions when invoked. Kind 0 treats scope as a MultiSelectState and
 * toggles the held PreferredActivityItem's id. Any other kind treats scope as a CoroutineScope and
 * launches a WithdrawClickEffect for the held WithdrawViewState.
 */
package app.factories.lambdas;

import app.consent2.WithdrawClickEffect;
import app.consent2.WithdrawViewState;
import app.ui.collection.MultiSelectState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import onboarding.activity.PreferredActivityItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction2 implements Function0 {
    public final int kind;
    /**
     * Typed Object because kind 0 stores a MultiSelectState here rather than a coroutine scope.
     */
    public final Object scope;
    public final Object payload;

    public LaunchAction2(int i12, Object obj, Object obj2) {
        this.kind = i12;
        this.scope = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MultiSelectState) this.scope).toggleItem(((PreferredActivityItem) this.payload).id, EmptySet.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The launch is fire-and-forget: the effect runs in the scope's context and invoke
                // returns before it finishes.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawClickEffect((WithdrawViewState) this.payload, null));
                return Unit.INSTANCE;
        }
    }
}
