/*
 * Lets a no-argument callback start a coroutine with everything it needs: the scope, the loaded
 * birthday state, the year picker state, a mutable flag and a read-only state. Each invoke
 * launches a fresh BirthdayScreenKt$BirthdayNotifyCoroutine$1 with these values and returns Unit
 * immediately, so calling it twice starts two coroutines.
 */
package birthday.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import picker.DatePickerState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class LaunchSetupAction implements Function0 {
    public final State saveInProgress;
    public final BirthdayState.Loaded viewState;
    public final DatePickerState yearPickerState;
    public final CoroutineScope coroutineScope;
    /**
     * Passed as a MutableState, so the launched coroutine is able to write it, while
     * saveInProgress is handed over only as a readable State.
     */
    public final MutableState isSavingFailed;

    public LaunchSetupAction(CoroutineScope coroutineScope, BirthdayState.Loaded loaded, DatePickerState datePickerState, MutableState mutableState, State animatedValue) {
        this.coroutineScope = coroutineScope;
        this.viewState = loaded;
        this.yearPickerState = datePickerState;
        this.isSavingFailed = mutableState;
        this.saveInProgress = animatedValue;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BirthdayScreenKt$BirthdayNotifyCoroutine$1(this.viewState, this.yearPickerState, this.isSavingFailed, this.saveInProgress, null));
        return Unit.INSTANCE;
    }
}
