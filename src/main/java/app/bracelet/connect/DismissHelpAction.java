/*
 * Click callback that hides the help content by writing Boolean.FALSE into the shared helpShown
 * state, then returns Unit.INSTANCE.
 */
package app.bracelet.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissHelpAction implements Function0 {
    public final MutableState helpShown;

    public DismissHelpAction(MutableState helpShown) {
        this.helpShown = helpShown;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.helpShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
