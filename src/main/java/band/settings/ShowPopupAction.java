package band.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * ShowPopupAction - Lambda that shows one of two popups and launches a coroutine.
 *
 * <p>Sets the first state when the connected state is charging, otherwise the second one, then
 * launches {@link ConnectEffectCollector} with the band state in the given scope.
 *
 * @param viewModel the band state carrying the charging value
 * @param scope the scope used to launch the coroutine
 * @param firstState the visibility state set while charging
 * @param secondState the visibility state set otherwise
 */
public final class ShowPopupAction implements Function0 {
    public final BandConnectionState viewModel;

    public final CoroutineScope scope;

    public final MutableState firstState;

    public final MutableState secondState;

    public ShowPopupAction(BandConnectionState viewModel, CoroutineScope scope, MutableState firstState, MutableState secondState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
    }


    @Override
    public final Object invoke() {
        BandConnectionState viewModel = this.viewModel;
        // viewModel must be a ConnectedState or this cast throws. Exactly one of the two states is
        // set to true: firstState while charging, secondState otherwise. Neither is cleared here.
        if (((BandConnectionState.ConnectedState) viewModel).charging) {
            firstState.setValue(Boolean.TRUE);
        } else {
            Boolean bool = Boolean.TRUE;
            secondState.setValue(bool);
        }

        // The coroutine is handed over only after the popup flag is set, and it gets the same band
        // state.
        ConnectEffectCollector coroutine = new ConnectEffectCollector(viewModel, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
