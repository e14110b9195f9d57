/*
 * Holds two zero-argument actions behind one Function0, picked by id. Id 0 launches a
 * WithdrawConfirmClickEffect coroutine in a CoroutineScope for a consent view state and returns
 * Unit. Every other id asks the fastingItemFactory of a SolteBexItems to create an item for a
 * FastingState and returns that item. The caller must pass objects whose types fit the chosen id,
 * because the casts happen only inside invoke.
 */
package consent.menopause.withdraw;

import app.activity.FastingState;
import app.today.soltebex.SolteBexItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedLocaleAction implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public ScopedLocaleAction(int id, Object o, Object o2) {
        this.id = id;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The Job is ignored, so invoke returns as soon as the coroutine is scheduled.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawConfirmClickEffect((WithdrawMenopauseAnalyticalConsentViewState) this.second, null));
                Unit result = Unit.INSTANCE;
                return result;
            default:
                SolteBexItems solteBexItems = (SolteBexItems) this.first;
                FastingState fastingState = (FastingState) this.second;
                // The created item is returned directly, and a new create call is made on each
                // invoke.
                return solteBexItems.fastingItemFactory.create(fastingState);
        }
    }
}
