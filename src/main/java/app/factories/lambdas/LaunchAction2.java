package app.factories.lambdas;

import app.consent2.WithdrawClickEffect;
import app.consent2.WithdrawViewState;
import app.ui.collection.MultiSelectState;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.i0_2;
import kotlin.jvm.functions.Function0;

import onboarding.activity.PreferredActivityItem;

/**
 * For kind 0, the scope field holds a MultiSelectState and the payload holds a
 * PreferredActivityItem. For other kinds they hold a CoroutineScope and a WithdrawViewState.
 */
public final class LaunchAction2 implements Function0 {
    public final int kind;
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
                ((MultiSelectState) this.scope).toggleItem(((PreferredActivityItem) this.payload).id, i0_2.a);
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new WithdrawClickEffect((WithdrawViewState) this.payload, null), 3);
                return Unit.INSTANCE;
        }
    }
}
