package app.calorie.macros3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.picker.PickerColumnState;

/**
 * Callback that starts MacrosChangedEffect in the captured scope. It changes no state itself. It
 * passes the loaded state and the three picker column states to the effect and returns Unit as
 * soon as the job is scheduled.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope $scope;
    public final MacrosEditState.LoadedState $this_EventEffects;
    public final PickerColumnState $user;
    public final PickerColumnState $protein;
    public final PickerColumnState $fat;

    public LaunchAction(CoroutineScope coroutineScope, MacrosEditState.LoadedState loadedState, PickerColumnState pickerColumnState, PickerColumnState pickerColumnState2, PickerColumnState pickerColumnState3) {
        this.$scope = coroutineScope;
        this.$this_EventEffects = loadedState;
        this.$user = pickerColumnState;
        this.$protein = pickerColumnState2;
        this.$fat = pickerColumnState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The three picker states go into MacrosChangedEffect in the constructor order $user,
        // $protein, $fat, so swapping constructor arguments changes which column the effect sees.
        // Nothing here waits for the job to finish.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosEditScreenKt.MacrosChangedEffect(this.$this_EventEffects, this.$user, this.$protein, this.$fat, null));
        return Unit.INSTANCE;
    }
}
