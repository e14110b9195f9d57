package calorie.gallery.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.events3.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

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
        CoroutineLauncher.launch$default(coroutineScope, null, null, new RetryPreviewCoroutine(previewViewState, null), 3);
        return Unit.INSTANCE;
    }
}
