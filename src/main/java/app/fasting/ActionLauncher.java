/*
 * Turns a coroutine scope and two untyped values into a click callback whose branch is fixed by
 * kind. Kind 0 launches a DismissSuspend for an end-fasting view state and then calls a follow-up
 * callback. Any other kind launches a BirthdayChangeCoroutine and calls nothing else. Neither
 * launch is awaited.
 */
package app.fasting;

import birthday.ui.BirthdayChangeCoroutine;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import birthday.ui.BirthdayState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import picker.DatePickerState;

public final class ActionLauncher implements Function0 {
    public final CoroutineScope scope;
    /**
     * Holds a Function0 for kind 0 and a BirthdayState.Loaded otherwise. The casts happen in
     * invoke, so a wrong type throws only on click.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DismissSuspend chartState = new DismissSuspend((EndFastingModalViewState) this.second, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartState);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            default:
                BirthdayChangeCoroutine chartState2 = new BirthdayChangeCoroutine((BirthdayState.Loaded) this.first, (DatePickerState) this.second, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartState2);
                return Unit.INSTANCE;
        }
    }

    public ActionLauncher(CoroutineScope coroutineScope, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.first = obj;
        this.second = obj2;
    }
}
