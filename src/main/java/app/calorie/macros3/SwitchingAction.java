package app.calorie.macros3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nameScreen.NameScreenKt;
import nameScreen.NameViewState;

import androidx.compose.runtime.MutableState;

/**
 * One Function0 class serving two screens, with $r8$classId choosing the behaviour. Id 0 hides the
 * macros edit dialog state and launches SequencedEffect. Id 1 launches NameBackClickedJob and
 * hands it the MutableState instead of setting it. Each constructor sets the id together with the
 * matching state type, so the casts in invoke match.
 */
public final class SwitchingAction implements Function0 {
    // 0: macros edit screen action, 1: name screen back action
    public final int $r8$classId;
    public final CoroutineScope $scope;
    public final MutableState $visible$delegate;
    public final Object $this_EventEffects;

    /**
     * The macros constructor takes the LoadedState first. The name constructor below takes the
     * scope first.
     */
    public SwitchingAction(MacrosEditState.LoadedState loadedState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.$r8$classId = 0;
        this.$scope = coroutineScope;
        this.$visible$delegate = mutableState;
        this.$this_EventEffects = loadedState;
    }

    public SwitchingAction(CoroutineScope coroutineScope, NameViewState.NameViewStateLoaded nameViewStateLoaded, MutableState mutableState) {
        this.$r8$classId = 1;
        this.$scope = coroutineScope;
        this.$this_EventEffects = nameViewStateLoaded;
        this.$visible$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The constructors only set 0 or 1, so default is reached only for id 1.
        switch (this.$r8$classId) {
            case 0:
                // The visible state is set to false before the effect is scheduled, so the hide
                // does not depend on the coroutine running.
                this.$visible$delegate.setValue(Boolean.FALSE);
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosEditScreenKt.SequencedEffect((MacrosEditState.LoadedState) this.$this_EventEffects, null));
                return Unit.INSTANCE;
            default:
                // Here the MutableState is not changed; it is passed to NameBackClickedJob, and
                // whatever the job does with it happens later.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NameScreenKt.NameBackClickedJob((NameViewState.NameViewStateLoaded) this.$this_EventEffects, this.$visible$delegate, null));
                return Unit.INSTANCE;
        }
    }
}
