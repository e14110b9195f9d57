package app.calorie.macros3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.picker.PickerColumnState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Callback that always starts InitialValueEffect. It then raises the loading flag if hasChanged
 * reports a difference, or otherwise starts ClearPickersEffect. Both effects run in the captured
 * scope.
 */
public final class LaunchOnConditionAlt implements Function0 {
    public final CoroutineScope $scope;
    public final MacrosEditState.LoadedState $this_EventEffects;
    /**
     * This is a State from the constructor's animatedValue parameter, and its only use is as the
     * second argument to InitialValueEffect.
     */
    public final State $userDataRepository;
    public final PickerColumnState $user;
    public final PickerColumnState $protein;
    public final PickerColumnState $fat;
    public final MutableState $loading$delegate;

    public LaunchOnConditionAlt(CoroutineScope coroutineScope, MacrosEditState.LoadedState loadedState, State animatedValue, PickerColumnState pickerColumnState, PickerColumnState pickerColumnState2, PickerColumnState pickerColumnState3, MutableState mutableState) {
        this.$scope = coroutineScope;
        this.$this_EventEffects = loadedState;
        this.$userDataRepository = animatedValue;
        this.$user = pickerColumnState;
        this.$protein = pickerColumnState2;
        this.$fat = pickerColumnState3;
        this.$loading$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This launches on every call, whichever branch follows, so the value effect runs even
        // when clearing is also started.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosEditScreenKt.InitialValueEffect(this.$this_EventEffects, this.$userDataRepository, null));
        // On true, the flag is set and no further coroutine starts. On false, the flag is
        // untouched and ClearPickersEffect is launched as a job independent of the first one.
        if (MacrosEditScreenKt.hasChanged(this.$this_EventEffects, this.$user, this.$protein, this.$fat)) {
            this.$loading$delegate.setValue(Boolean.TRUE);
        } else {
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosEditScreenKt.ClearPickersEffect(this.$this_EventEffects, null));
        }
        return Unit.INSTANCE;
    }
}
