/*
 * Click handler that starts a QuameVexModeSwitchEffect once, using loadingState as a guard. It
 * passes the view state and the second MutableState, held in callbacks, to the effect, which runs
 * in the captured scope.
 */
package app.mivoria;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexModeSwitchEffect;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches QuameVexModeSwitchEffect only while loadingState is false. This class never sets
 * it back to false.
 */
public final class ToggleLoadingAction implements Function0 {
    public final MutableState callbacks;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final QuameVexViewState viewState;

    /**
     * The first MutableState becomes the loading guard and the second is passed to the effect.
     * Swapping them would guard on the wrong state.
     */
    public ToggleLoadingAction(CoroutineScope coroutineScope, MutableState mutableState, QuameVexViewState quameVexViewState, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.viewState = quameVexViewState;
        this.callbacks = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.loadingState;
        // Check and set happen together on the caller's thread. A first call sees false, sets it
        // to true and launches; a second call sees true and does nothing until something else sets
        // it back to false.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuameVexModeSwitchEffect(this.viewState, this.callbacks, null));
        }
        return Unit.INSTANCE;
    }
}
