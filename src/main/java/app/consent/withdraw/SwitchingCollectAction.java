/*
 * One callback class serves two screens: the stored variant decides, on every call, whether to
 * launch a ViewedCoroutine for a withdraw-consent view state or a CloseClickAction for a stories
 * view state. Both run in the stored scope, and invoke returns Unit without waiting for them.
 */
package app.consent.withdraw;

import app.stories3.CloseClickAction;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.stories3.GymFemaleStoriesViewState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class SwitchingCollectAction implements Function0 {

    /**
     * Fixed at construction; 0 selects the withdraw-consent branch, and any other value, such as 1
     * or 7, selects the stories branch.
     */
    public final int variant;

    public final CoroutineScope scope;
    /**
     * Typed as Object so that one field can carry either view state; its runtime type must match
     * the variant.
     */
    public final Object target;

    /**
     * Variant 0 expects a WithdrawDalnoLorAnalyticalConsentViewState target, and any other
     * variant a GymFemaleStoriesViewState. The type is checked only by the cast in invoke.
     */
    public SwitchingCollectAction(int i, Object obj, CoroutineScope scope) {
        this.variant = i;
        this.scope = scope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                WithdrawDalnoLorAnalyticalConsentViewState withdrawDalnoLorAnalyticalConsentViewState = (WithdrawDalnoLorAnalyticalConsentViewState) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewedCoroutine(withdrawDalnoLorAnalyticalConsentViewState, null));
                return Unit.INSTANCE;
            default:
                // Reached for every nonzero variant; a withdraw-consent state stored with such a
                // variant fails here with a ClassCastException.
                GymFemaleStoriesViewState gymFemaleStoriesViewState = (GymFemaleStoriesViewState) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseClickAction(gymFemaleStoriesViewState, null));
                return Unit.INSTANCE;
        }
    }
}
