/*
 * Click handler that enters edit mode and starts the edit coroutine for the captured view state.
 */
package app.mivoria;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenCoroutine3;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Switches to EDIT mode, then launches QuameVexScreenCoroutine3 for the captured view state.
 */
public final class StartEditAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState modeState;
    public final QuameVexViewState viewState;

    public StartEditAction(QuameVexViewState quameVexViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.modeState = mutableState;
        this.viewState = quameVexViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mode is set on the calling thread before launch returns, so the UI sees EDIT even
        // before the coroutine body runs.
        this.modeState.setValue(QuameVexMode.EDIT);
        // There is no guard against a call made while already in EDIT, so each call launches
        // another QuameVexScreenCoroutine3 in the same scope.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuameVexScreenCoroutine3(this.viewState, null));
        return Unit.INSTANCE;
    }
}
