/*
 * Function2 body that redraws ConfirmationDialog.ShowDialog each time it is invoked with a
 * composer, using the two callbacks and two strings captured at construction.
 */
package app.ixleza;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DebugSectionComposable implements Function2 {
    /**
     * Passed to ShowDialog as its first two arguments in this order, so swapping the fields swaps
     * the slots the callbacks land in.
     */
    public final Function0 onClick;
    public final Function0 onConfirm;

    public final String title;
    public final String subtitle;

    /**
     * The changed argument is not stored. The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(7).
     */
    public DebugSectionComposable(Function0 onClick, Function0 onConfirm, String title, String subtitle, int changed) {
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The change-mask argument is cast to Integer only as a check. A null or non-Integer value
        // throws before the dialog is composed.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        ConfirmationDialog.ShowDialog(onClick, onConfirm, title, subtitle, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
