/*
 * A Function0 shared by two click actions and selected by classId. With classId 0, target is a
 * PreviewViewState and a ClosePreviewCoroutine is launched. With any other classId, target is an
 * ActionFlow and a BackClickedContinuation is launched. Both run in the captured scope.
 */
package calorie.gallery.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import actions.ActionFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.events3.BackClickedContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedLaunchAction implements Function0 {
    public final int classId;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * The caller must pair classId with a matching target type, since the constructor stores
     * target without checking it.
     */
    public ScopedLaunchAction(int classId, Object target, CoroutineScope scope) {
        this.classId = classId;
        this.scope = scope;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        // A mismatched pair fails at the cast; for example, classId 1 with a PreviewViewState
        // target throws ClassCastException.
        if (i == 0) {
            CoroutineScope scope = this.scope;
            PreviewViewState state = (PreviewViewState) this.target;
            // Launch returns right away, and invoke never waits for the coroutine.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClosePreviewCoroutine(state, null));
            return Unit.INSTANCE;
        } else {
            CoroutineScope coroutineScope = this.scope;
            ActionFlow actionFlow = (ActionFlow) this.target;
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackClickedContinuation(actionFlow, null));
            return Unit.INSTANCE;
        }
    }
}
