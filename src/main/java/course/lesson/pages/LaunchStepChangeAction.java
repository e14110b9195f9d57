/*
 * Callback that launches a StepChangeEffect in the stored scope, giving it the count, ReaderState
 * and MutableIntState captured at construction, and returns Unit without awaiting the coroutine.
 */
package course.lesson.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchStepChangeAction implements Function0 {
    public final int count;
    public final ReaderState state;
    public final CoroutineScope scope;
    public final MutableIntState gateway;

    /**
     * The parameter order here (scope, count, state, int state) differs from the effect's order
     * (count, state, int state); the scope is used only for launching.
     */
    public LaunchStepChangeAction(CoroutineScope scope, int i, ReaderState readerState, MutableIntState intCallback) {
        this.scope = scope;
        this.count = i;
        this.state = readerState;
        this.gateway = intCallback;
    }

    @Override
    public final Object invoke() {
        StepChangeEffect stepChangeEffect = new StepChangeEffect(this.count, this.state, this.gateway, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stepChangeEffect);
        return Unit.INSTANCE;
    }
}
