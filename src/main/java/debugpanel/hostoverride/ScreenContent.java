/*
 * Calls HostOverrideScreenKt.ModalSheet again when invoked, passing the view state, sheet state,
 * callback and modifier it captured, together with the Composer it is handed.
 */
package debugpanel.hostoverride;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final Function1 callback;
    public final int changedFlags;
    public final EndpointHostOverrideDebugViewState content;
    public final Modifier modifier;
    public final ModalBottomSheetState style;

    public ScreenContent(EndpointHostOverrideDebugViewState endpointHostOverrideDebugViewState, ModalBottomSheetState style, Function1 function1, Modifier modifier, int i) {
        this.content = endpointHostOverrideDebugViewState;
        this.style = style;
        this.callback = function1;
        this.modifier = modifier;
        // Holds the flag word from the call that built this object, and invoke uses it in place of
        // the Integer it receives.
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they pass through updateChangedFlags, so a
        // stored 4 becomes 5 and a stored 5 stays 5.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HostOverrideScreenKt.ModalSheet(this.content, this.style, this.callback, this.modifier, composer, changedFlags2);
        return Unit.INSTANCE;
    }
}
