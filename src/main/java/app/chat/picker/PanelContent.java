/*
 * Composes PanelButton of the captured ComposeBlockComposables with the captured click handler and
 * the Composer passed to invoke.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final ComposeBlockComposables state;
    public final Function0 onClick;
    public final int flags;

    public PanelContent(ComposeBlockComposables composables, Function0 function0, int i) {
        this.state = composables;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags. For example, a stored 2
        // becomes 3.
        this.state.PanelButton(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
