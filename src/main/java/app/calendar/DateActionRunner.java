/*
 * Packs three zero-argument actions behind one Function0, and the id given at construction picks
 * which one runs. Id 0 passes a LocalDate to an optional date-click callback, id 1 toggles an
 * energy level in a MultiSelectState, and any other id launches a WithdrawClickEffect coroutine in
 * a scope. The two Object fields are cast again on each invoke to the types that id expects, so a
 * mismatch only fails with ClassCastException when invoke runs, not when the object is built.
 */
package app.calendar;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.energylevel.EnergyLevelItem;
import app.ui.collection.MultiSelectState;
import app.ui.flow.ScaleChatsConsentWithdrawViewState;
import app.ui.flow.WithdrawClickEffect;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DateActionRunner implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public DateActionRunner(int id, Object o, Object o2) {
        this.id = id;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers get no result beyond the side effect.
        switch (this.id) {
            case 0:
                Function1 onDateClick = (Function1) this.first;
                LocalDate date = (LocalDate) this.second;
                // A null callback turns case 0 into a no-op that still returns Unit.
                if (onDateClick != null) {
                    onDateClick.invoke(date);
                }
                Unit result = Unit.INSTANCE;
                return result;
            case 1:
                ((MultiSelectState) this.first).toggleItem(((EnergyLevelItem) this.second).energyLevel, EmptySet.INSTANCE);
                Unit result2 = Unit.INSTANCE;
                return result2;
            default:
                // launch returns a Job at once and that Job is dropped, so invoke never waits for
                // the effect and cannot cancel it.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawClickEffect((ScaleChatsConsentWithdrawViewState) this.second, null));
                Unit result3 = Unit.INSTANCE;
                return result3;
        }
    }
}
