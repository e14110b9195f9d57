/*
 * Captures a boolean, two no-argument callbacks, a one-argument callback and flags. On each invoke
 * it renders AppComponent.ToggleContent with them and the supplied Composer, without ever calling
 * the callbacks itself.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final boolean checked;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final int flags;

    /**
     * Parameter names differ from the fields: confirm goes to onConfirm, dismiss to onDismiss and
     * list to onChange, and invoke forwards them in that order.
     */
    public ToggleComposable(boolean checked, Function0 confirm, Function0 dismiss, Function1 list, int flags) {
        this.checked = checked;
        this.onConfirm = confirm;
        this.onDismiss = dismiss;
        this.onChange = list;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 is forced on, so flags 0 becomes RecomposeScopeImplKt.updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer and the converted flags come after the three callbacks.
        AppComponent.ToggleContent(this.checked, this.onConfirm, this.onDismiss, this.onChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
