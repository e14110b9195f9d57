/*
 * Click action that hides the picker and then starts a ResetSettingsAction coroutine for the
 * captured view state in the given scope.
 */
package fasting.picker;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ResetAndLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState isPickerShown;
    public final FastingStartTimePickerViewState viewState;

    public ResetAndLaunchAction(CoroutineScope scope, MutableState isPickerShown, FastingStartTimePickerViewState viewState) {
        this.scope = scope;
        this.isPickerShown = isPickerShown;
        this.viewState = viewState;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The picker flag is cleared on the calling thread before the launch. The picker is
        // therefore hidden whether or not the coroutine later runs to completion.
        this.isPickerShown.setValue(Boolean.FALSE);
        // Unlike the other actions, this returns the result of BuildersKt.launch rather than Unit.
        return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetSettingsAction(this.viewState, null));
    }
}
