/*
 * Back-click callback shared by two withdraw flows and selected by id. Id 0 launches
 * SynoBexBackClick for the SynoBex view state, and any other id launches BackClickHandler for the
 * consent-withdrawal state. Each invoke starts a new coroutine in the captured scope with default
 * start and returns Unit at once.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import menopause.consent.withdraw.BackClickHandler;
import menopause.consent.withdraw.WithdrawConsentViewState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSwitchLambda implements Function0 {
    public final int id;
    public final CoroutineScope scope;
    public final Object state;

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Id 0 needs a WithdrawSynoBexViewState and other ids a
            // WithdrawConsentViewState. A mismatch throws ClassCastException.
            case 0:
                SynoBexBackClick backClick = new SynoBexBackClick((WithdrawSynoBexViewState) this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backClick);
                return Unit.INSTANCE;
            default:
                BackClickHandler backClickHandler = new BackClickHandler((WithdrawConsentViewState) this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backClickHandler);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters come as id, state, scope. The caller must pair the id with the matching state
     * type, because the type is only checked when invoke runs.
     */
    public LaunchSwitchLambda(int i, Object obj, CoroutineScope coroutineScope) {
        this.id = i;
        this.scope = coroutineScope;
        this.state = obj;
    }
}
