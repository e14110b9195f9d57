/*
 * Zero-argument action with two bodies, chosen by kind. Kind 0 is a check that reports whether the
 * picker's selected date and time is at or after a LocalDateTime argument. Any other kind launches
 * PrimaryButtonClickAction for a stories view state in the receiver coroutine scope.
 */
package fasting.picker;

import java.time.LocalDateTime;

import app.stories3.GymFemaleStoriesViewState;
import app.stories3.PrimaryButtonClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import picker.MonthDayTimePickerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TimeGateAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TimeGateAction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Returns a boxed Boolean rather than Unit, and equality counts as true. For
                // example, against 10:00, a selection of 10:00 gives true and 09:59 gives false.
                return ((MonthDayTimePickerState)this.receiver).getSelectedDateTime().compareTo(((LocalDateTime)this.argument)) >= 0;
            }
            default: {
                // The Job returned by launch is dropped and Unit is returned, so callers cannot
                // cancel the coroutine through this action.
                BuildersKt.launch(((CoroutineScope)this.receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrimaryButtonClickAction(((GymFemaleStoriesViewState)this.argument), null));
                return Unit.INSTANCE;
            }
        }
    }
}
