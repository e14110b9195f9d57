/*
 * Shares the two-screen layout of SwitchingCollectAction: variant 0 launches a BackClickCoroutine
 * for a withdraw-consent view state, and every other variant launches a NextOrCloseAction for a
 * stories view state. It always returns Unit right after launching.
 */
package app.consent.withdraw;

import app.stories3.GymFemaleStoriesViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.stories3.NextOrCloseAction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class SwitchingLaunchAction implements Function0 {

    public final int variant;

    public final CoroutineScope scope;
    public final Object target;

    /**
     * The arguments come in the order variant, target, scope, which differs from the field order;
     * the target's type is not checked until invoke casts it.
     */
    public SwitchingLaunchAction(int i, Object obj, CoroutineScope scope) {
        this.variant = i;
        this.scope = scope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This cast holds only if the caller paired variant 0 with a withdraw-consent
                // state.
                WithdrawDalnoLorAnalyticalConsentViewState withdrawDalnoLorAnalyticalConsentViewState = (WithdrawDalnoLorAnalyticalConsentViewState) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackClickCoroutine(withdrawDalnoLorAnalyticalConsentViewState, null));
                return Unit.INSTANCE;
            default:
                // Any nonzero variant expects a GymFemaleStoriesViewState here.
                GymFemaleStoriesViewState gymFemaleStoriesViewState = (GymFemaleStoriesViewState) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextOrCloseAction(gymFemaleStoriesViewState, null));
                return Unit.INSTANCE;
        }
    }
}
