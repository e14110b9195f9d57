/*
 * Holds two zero-argument actions behind one Function0, chosen by id. Id 0 launches a
 * WithdrawBackClickInvoker coroutine in a scope for a consent view state and returns Unit. Every
 * other id asks the dateHeaderFactory of a SolteBexItems to create an item for a Locale and
 * returns that item rather than Unit. The fields first and second are cast per branch, so their
 * types must match the id.
 */
package consent.menopause.withdraw;

import app.today.soltebex.SolteBexItems;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedActionRunner implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public ScopedActionRunner(int id, Object o, Object o2) {
        this.id = id;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The Job from launch is dropped, so this returns before the coroutine finishes.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawBackClickInvoker((WithdrawMenopauseAnalyticalConsentViewState) this.second, null));
                Unit result = Unit.INSTANCE;
                return result;
            default:
                SolteBexItems solteBexItems = (SolteBexItems) this.first;
                Locale locale = (Locale) this.second;
                // The factory is called again on every invoke, so each call yields its own result.
                return solteBexItems.dateHeaderFactory.create(locale);
        }
    }
}
