package birthday.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import picker.DatePickerState;

import app.compose.scope.AnimatedValue;
import app.compose.scope.MutableState;

/**
 * Returns at once. The work runs in the launched BirthdayNotifyCoroutine, which receives the
 * loaded state, the year picker, the failure flag and the progress value.
 */
public final class LaunchSetupAction implements Function0 {
    public final AnimatedValue saveInProgress;
    public final BirthdayState.Loaded viewState;
    public final DatePickerState yearPickerState;
    public final m0_2 coroutineScope;
    public final MutableState isSavingFailed;

    public LaunchSetupAction(m0_2 coroutineScope, BirthdayState.Loaded loaded, DatePickerState datePickerState, MutableState mutableState, AnimatedValue animatedValue) {
        this.coroutineScope = coroutineScope;
        this.viewState = loaded;
        this.yearPickerState = datePickerState;
        this.isSavingFailed = mutableState;
        this.saveInProgress = animatedValue;
    }

    @Override
    public final Object invoke() {
        ng2.g_2.c(this.coroutineScope, null, null, new BirthdayScreenKt$BirthdayNotifyCoroutine$1(this.viewState, this.yearPickerState, this.isSavingFailed, this.saveInProgress, null), 3);
        return Unit.INSTANCE;
    }
}
