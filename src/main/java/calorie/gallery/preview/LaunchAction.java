/*
 * Launches a RetryPreviewCoroutine for the captured PreviewViewState in the captured scope each
 * time it is invoked. It returns Unit at once, without waiting for or keeping the launched job.
 */
package calorie.gallery.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final PreviewViewState state;

    public LaunchAction(CoroutineScope coroutineScope, PreviewViewState previewViewState) {
        this.scope = coroutineScope;
        this.state = previewViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        PreviewViewState previewViewState = this.state;
        // The coroutine runs under scope, so cancelling that scope also cancels any retry still
        // running.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryPreviewCoroutine(previewViewState, null));
        return Unit.INSTANCE;
    }
}
