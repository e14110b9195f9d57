/*
 * Callback that starts background work. Each invoke builds a fresh ActionRunnerCoroutine over the
 * repository and the shared flag, then launches it in the held scope without waiting for it.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import actions.ActionFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FetchAction implements Function0 {
    public final CoroutineScope scope;
    public final ActionFlow repository;
    public final MutableState flag;

	public FetchAction(final CoroutineScope scope, final MutableState flag, final ActionFlow repository) {
        this.scope = scope;
        this.repository = repository;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
		// A new instance on every call, so repeated invokes each launch their own coroutine over
		// the same repository and flag.
		ActionRunnerCoroutine reference = new ActionRunnerCoroutine(repository, flag, null);
        // launch returns its Job at once and the Job is not kept, so invoke finishes before the
        // coroutine's work does.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, reference);
        return Unit.INSTANCE;
    }
}
