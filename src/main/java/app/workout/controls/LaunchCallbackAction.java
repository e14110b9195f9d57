/*
 * One Function0 with three behaviours chosen by variant. It either runs two callbacks in turn or
 * launches a suspend effect in a coroutine scope, for a custom-activity edit state or for a scale
 * connection error state. The two Object fields change type with the variant, so whoever
 * constructs it must pair each variant with matching values.
 */
package app.workout.controls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.customactivity2.CustomActivityEditViewState;
import app.customactivity2.DeleteClickedEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.scale.connecterror.ContactSupportClickedEffect;
import app.scale.connecterror.ScaleConnectionErrorViewState;

public final class LaunchCallbackAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public LaunchCallbackAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 are matched exactly. Any other value, such as 2 or -1, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                // first runs to completion before second starts. If first throws, second is not
                // called.
                function0.invoke();
                function02.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                CustomActivityEditViewState customActivityEditViewState = (CustomActivityEditViewState) this.second;
                // launch returns at once, and DeleteClickedEffect runs later inside
                // coroutineScope, with that scope's context.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteClickedEffect(customActivityEditViewState, null));
                return Unit.INSTANCE;
            default:
                // A wrong object in first or second shows up only here, as a ClassCastException on
                // invoke, not at construction.
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                ScaleConnectionErrorViewState scaleConnectionErrorViewState = (ScaleConnectionErrorViewState) this.second;
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactSupportClickedEffect(scaleConnectionErrorViewState, null));
                return Unit.INSTANCE;
        }
    }
}
