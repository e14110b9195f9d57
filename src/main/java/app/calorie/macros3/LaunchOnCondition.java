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
 * Callback that always starts PickerValueEffect. It then either sets the loading flag or starts
 * ResetPickersEffect, depending on whether the pickers differ from the loaded state.
 * LaunchOnConditionAlt has the same structure but launches InitialValueEffect and
 * ClearPickersEffect.
 */
public final class LaunchOnCondition implements Function0 {
    public final CoroutineScope $scope;
    public final MacrosEditState.LoadedState $this_EventEffects;
    /**
     * Despite its name, this field holds an State, and it is only passed on to
     * PickerValueEffect.
     */
    public final State $userDataRepository;
    public final PickerColumnState $user;
    public final PickerColumnState $protein;
    public final PickerColumnState $fat;
    public final MutableState $loading$delegate;

    public LaunchOnCondition(CoroutineScope coroutineScope, MacrosEditState.LoadedState loadedState, State animatedValue, PickerColumnState pickerColumnState, PickerColumnState pickerColumnState2, PickerColumnState pickerColumnState3, MutableState mutableState) {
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
        // This launch happens before the check and in both branches. When nothing has changed, two
        // independent jobs are started in the scope, and neither waits for the other.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosEditScreenKt.PickerValueEffect(this.$this_EventEffects, this.$userDataRepository, null));
        // hasChanged gets the same three picker states in the same order as the constructor stored
        // them.
        if (MacrosEditScreenKt.hasChanged(this.$this_EventEffects, this.$user, this.$protein, this.$fat)) {
            // When something has changed, only the flag is raised and no reset effect is launched.
            this.$loading$delegate.setValue(Boolean.TRUE);
        } else {
            // When nothing has changed, the loading flag is left as it was and the reset runs as a
            // separate coroutine.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosEditScreenKt.ResetPickersEffect(this.$this_EventEffects, null));
        }
        return Unit.INSTANCE;
    }
}
