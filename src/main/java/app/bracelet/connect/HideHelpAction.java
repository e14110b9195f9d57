/*
 * Close action that runs the caller's onClose callback and then hides the help content by setting
 * helpShown to Boolean.FALSE.
 */
package app.bracelet.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class HideHelpAction implements Function0 {
    public final Function0 onClose;
    public final MutableState helpShown;

    public HideHelpAction(Function0 onClose, MutableState helpShown) {
        this.onClose = onClose;
        this.helpShown = helpShown;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs first; if it throws, helpShown is not reset.
        this.onClose.invoke();
        this.helpShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
