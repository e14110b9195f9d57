/*
 * Holds two zero-argument launch callbacks in one class, picked by type. Type 0 starts an
 * OwnedChallengeItemCollector for an OwnedChallengeListItemProps target, and any other type starts
 * a ScreenRetryCallback for a ChatViewState target, both in the captured scope.
 */
package app.challenges.ui;

import app.challenges4.OwnedChallengeListItemProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import telneto.chat.ChatViewState;
import telneto.chat.ScreenRetryCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher implements Function0 {
    public final int type;
    public final Object target;
    public final CoroutineScope scope;

    /**
     * target must be of the class that type selects; a mismatch throws ClassCastException only
     * later, inside invoke.
     */
    public CoroutineLauncher(int i, Object obj, CoroutineScope coroutineScope) {
        this.type = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new object and hands it to BuildersKt.launch with scope.
        switch (this.type) {
            case 0:
                OwnedChallengeListItemProps ownedChallengeListItemProps = (OwnedChallengeListItemProps) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OwnedChallengeItemCollector(ownedChallengeListItemProps, null));
                break;
            default:
                ChatViewState chatViewState = (ChatViewState) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenRetryCallback(chatViewState, null));
                break;
        }
        // Returns Unit as soon as launch has scheduled the coroutine, without waiting for it.
        return Unit.INSTANCE;
    }
}
