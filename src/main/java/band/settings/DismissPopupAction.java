package band.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * DismissPopupAction - Lambda that launches the dismissal coroutine and hides the popup.
 *
 * <p>Launches {@link DismissPopupCoroutine} with the band state in the given scope, then sets
 * the visibility flag back to {@code false}.
 *
 * @param scope the scope used to launch the coroutine
 * @param viewModel the band state passed to the coroutine
 * @param visibleState the popup visibility state cleared by the action
 */
public final class DismissPopupAction implements Function0 {
    public final CoroutineScope scope;

    public final BandConnectionState viewModel;

    public final MutableState visibleState;

    public DismissPopupAction(CoroutineScope scope, BandConnectionState viewModel, MutableState visibleState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }


    /**
     * The flag is cleared after the coroutine is handed over, in the same call. The coroutine
     * receives the band state captured at construction, not a fresh one.
     */
    @Override
    public final Object invoke() {
        BandConnectionState viewModel = this.viewModel;
        DismissPopupCoroutine coroutine = new DismissPopupCoroutine(viewModel, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
