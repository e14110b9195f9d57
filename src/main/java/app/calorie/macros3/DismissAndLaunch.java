/*
 * Callback that hides something and then starts OnLoadEffect for the captured LoadedState in the
 * captured coroutine scope. It does the same thing as case 0 of SwitchingAction, except that it
 * launches a different effect.
 */
package app.calorie.macros3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissAndLaunch implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState $visible$delegate;
    public final MacrosEditState.LoadedState $this_EventEffects;

    public DismissAndLaunch(MacrosEditState.LoadedState loadedState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.$scope = coroutineScope;
        this.$visible$delegate = mutableState;
        this.$this_EventEffects = loadedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Hiding comes first. The launch only schedules the effect and returns its Job, so invoke
        // returns before OnLoadEffect runs.
        this.$visible$delegate.setValue(Boolean.FALSE);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosEditScreenKt.OnLoadEffect(this.$this_EventEffects, null));
        return Unit.INSTANCE;
    }
}
