/*
 * Runs one of two actions chosen by kind. Kind 0 detaches a FilesAccessResumeObserver from a
 * lifecycle owner. Any other kind launches an AddButtonClickedEffect for a WeightHistoryViewState
 * in a coroutine scope. Because target and payload are untyped and cast inside invoke, their types
 * must match the kind.
 */
package app.chat.picker;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.weightHistory.WeightHistoryViewState;
import app.weightHistory.WeightHistoryEffects.AddButtonClickedEffect;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredLifecycleAction implements Function0 {
    /**
     * 0 selects observer removal; every other value, negatives included, selects the coroutine
     * launch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredLifecycleAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // kind 0 works on a lifecycle owner and its observer; any other kind launches a coroutine.
        switch (kind) {
            case 0: {
                LifecycleOwner owner = (LifecycleOwner) target;
                FilesAccessResumeObserver observer = (FilesAccessResumeObserver) payload;
                // After removal the observer gets no further ON_RESUME events, so it stops
                // refreshing files access.
                owner.getLifecycle().removeObserver(observer);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) target;
                WeightHistoryViewState state = (WeightHistoryViewState) payload;
                // Launched with an empty extra context and default start, so it is scheduled at
                // once on the scope; the returned Job is dropped.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddButtonClickedEffect(state, null));
                return Unit.INSTANCE;
            }
        }
    }
}
