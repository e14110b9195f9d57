/*
 * Click handler that launches CustomActivityCreateScreenKt.SaveClickEffect in the captured scope
 * with the captured view state and index.
 */
package app.customactivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


public final class LaunchCreateJob implements Function0 {

    public final CustomActivityCreateViewState state;
    public final CoroutineScope scope;
    /**
     * Passed unchanged into SaveClickEffect; nothing here checks its range.
     */
    public final int index;

    public LaunchCreateJob(CoroutineScope coroutineScope, CustomActivityCreateViewState customActivityCreateViewState, int i) {
        this.scope = coroutineScope;
        this.state = customActivityCreateViewState;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        CustomActivityCreateViewState customActivityCreateViewState = this.state;
        CoroutineScope coroutineScope = this.scope;
        // The effect is built anew on each invoke from the final fields, so repeated clicks launch
        // separate coroutines with the same state and index rather than reusing one job.
        CustomActivityCreateScreenKt.SaveClickEffect saveClickEffect = new CustomActivityCreateScreenKt.SaveClickEffect(customActivityCreateViewState, this.index, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveClickEffect);
        return Unit.INSTANCE;
    }
}
