/*
 * Runs one of two deferred callbacks on invoke(), chosen by kind. Kind 0 passes the stored
 * LocalDate to the optional callback and returns Unit. Any other kind hands the callback and a
 * stored MutableState to SingleChoiceQuestionKt.invokeCallback and returns whatever that returns.
 */
package app.calendar;

import java.time.LocalDate;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateMultiCallback implements Function0 {
    public final int kind;
    public final Function1 onDateSelected;
    public final Object date;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function1<LocalDate, Unit> function1 = this.onDateSelected;
                LocalDate localDate = (LocalDate) date;
                if (function1 != null) {
                    function1.invoke(localDate);
                }
                return Unit.INSTANCE;
            default:
                final MutableState mutableState = (MutableState) date;
                return SingleChoiceQuestionKt.invokeCallback(onDateSelected, mutableState);
        }
    }

    /**
     * The stored object comes before the callback here, unlike in the fields; it must be a
     * LocalDate for kind 0 and a MutableState for any other kind, or invoke() fails its cast.
     */
    public DateMultiCallback(int kind, Object date2, Function1 function1) {
        this.kind = kind;
        this.onDateSelected = function1;
        this.date = date2;

    }
}
