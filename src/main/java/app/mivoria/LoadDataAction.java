package app.mivoria;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexModeChangeEffect;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call launches a new QuameVexModeChangeEffect with the captured view state and state
 * holder. Unlike ToggleLoadingAction there is no guard, so repeated calls start separate effects.
 */
public final class LoadDataAction implements Function0 {
    public final CoroutineScope scope;
    public final QuameVexViewState viewState;
    public final MutableState loadingState;

    public LoadDataAction(QuameVexViewState quameVexViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.viewState = quameVexViewState;
        this.loadingState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuameVexModeChangeEffect(this.viewState, this.loadingState, null));
        return Unit.INSTANCE;
    }
}
