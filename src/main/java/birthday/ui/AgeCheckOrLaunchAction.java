/*
 * Holds one of two no-argument actions, chosen by actionId when the object is built, and the
 * meaning of receiver and argument depends on that id. Id 0 compares a date picker's current date
 * with a loaded birthday state and returns a Boolean. Every other id launches a coroutine in a
 * scope and returns Unit.
 */
package birthday.ui;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt$YourCycleCardErrorClickSuspend$1;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import picker.DatePickerState;

public final class AgeCheckOrLaunchAction implements Function0 {
    public final Object argument;
    public final int actionId;
    public final Object receiver;

    public AgeCheckOrLaunchAction(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // The casts below throw ClassCastException if receiver and argument are not the types
        // expected for this id.
        switch (this.actionId) {
            case 0:
                DatePickerState datePickerState = (DatePickerState) this.receiver;
                BirthdayState.Loaded loaded = (BirthdayState.Loaded) this.argument;
                // YEARS.between counts whole years from the picked date to maxDateOfBirth and is
                // negative when the picked date is later. For example, a picked date of 2010-03-01
                // with a maximum of 2020-03-01 gives 10, so the result is TRUE, while a picked
                // date of 2000-03-01 gives 20, so the result is FALSE.
                if (ChronoUnit.YEARS.between(datePickerState.getCurrentDate(), loaded.maxDateOfBirth) < 16) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                DalnoLorViewState viewState = (DalnoLorViewState) this.argument;
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DalnoLorScreenKt$YourCycleCardErrorClickSuspend$1(viewState, null));
                return Unit.INSTANCE;
        }
    }
}
