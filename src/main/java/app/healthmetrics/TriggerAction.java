/*
 * Zero-argument action whose behavior is picked by kind. A kind of 0 launches an
 * HrvPanelEffectLambda coroutine for a HealthDataViewState in a CoroutineScope; any other kind
 * sets a MutableState to false and then runs a Function0. The callback and state fields change
 * type with kind, so callers must pair them to match.
 */
package app.healthmetrics;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

import bracelets.debug.healthmetrics.HealthDataViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;



public final class TriggerAction implements Function0 {
    // 0: launches the effect coroutine in the scope; otherwise hides the dialog state and runs the callback
    public final int kind;
    /**
     * Holds a CoroutineScope when kind is 0 and a Function0 otherwise; a mismatched pair fails
     * with ClassCastException in invoke.
     */
    public final Object callback;
    public final Object state;

    public TriggerAction(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.callback = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.callback;
                HealthDataViewState viewState = (HealthDataViewState) this.state;
                // launch returns right away with default start and an empty added context, so the
                // effect runs in the scope's own context; the returned Job is not kept.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HrvPanelEffectLambda(viewState, null));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.callback;
                ((MutableState) this.state).setValue(Boolean.FALSE);
                function0.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
