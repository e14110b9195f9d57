/*
 * Compose restart lambda for QuameVexScreenKt.EditingErrorHandler. It keeps the error wrapper, the
 * popup host state and the dismiss callback, and replays them so the error handler can recompose
 * on its own.
 */
package app.mivoria;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopupContent implements Function2 {
    public final Function1 onDismiss;
    public final PopupHostState popupState;
    public final QuameVexErrorWrapper state;

    /**
     * The popup host state is stored by reference, so the handler shown on a later run works on
     * the same host the caller holds.
     */
    public PopupContent(QuameVexErrorWrapper quameVexErrorWrapper, PopupHostState popupHostState, Function1 function1, int i) {
        this.state = quameVexErrorWrapper;
        this.popupState = popupHostState;
        this.onDismiss = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is cast to Integer and discarded. EditingErrorHandler always
        // receives 1 passed through updateChangedFlags.
        QuameVexScreenKt.EditingErrorHandler(this.state, this.popupState, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
