/*
 * Defers one of two actions until invoke() runs, chosen by kind. Kind 0 passes the stored date to
 * an optional date callback. Any other kind launches an EditWeightSaveSuspend coroutine for a
 * stored EditWeightViewState in a stored scope. The two Object fields change meaning with kind.
 */
package app.calendar;

import java.time.LocalDate;

import app.events3.EditWeightSaveSuspend;
import app.events3.EditWeightViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DateCallbackAction implements Function0 {
    public final int kind;
    public final Object onDateSelected;
    public final Object date;

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch, and a field whose runtime type does not
        // fit that branch fails its cast with ClassCastException.
        switch (kind) {
            case 0:
                Function1<LocalDate, Unit> function1 = (Function1<LocalDate, Unit>) onDateSelected;
                LocalDate localDate = (LocalDate) date;
                if (function1 != null) {
                    function1.invoke(localDate);
                }
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) onDateSelected;
                EditWeightViewState editWeightViewState = (EditWeightViewState) date;
                // launch returns without waiting for the save, so invoke() returns Unit while the
                // save may still be pending.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditWeightSaveSuspend(editWeightViewState, null));
                return Unit.INSTANCE;
        }
    }

    public DateCallbackAction(int kind, Object onDateSelected, Object date) {
        this.kind = kind;
        this.onDateSelected = onDateSelected;
        this.date = date;
    }
}
