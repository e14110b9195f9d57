/*
 * Captures the arguments of an AlertDialogs.ConfirmDialog call and replays them when invoked with
 * a Composer, returning Unit. changedArg is not read; the flags come from the captured $$changed
 * with bit 0 forced on. Unlike the message-dialog wrapper, there is no $$default value to forward.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import composables.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSheetContent implements Function2 {
    public final String $key;
    public final ComposableContent $label;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final Function0 $cancel;
    public final boolean $isDanger;
    public final int $$changed;

    public ActionSheetContent(final String $key, final ComposableContent $label, final Function0 $onClick, final Modifier $modifier, final Function0 $cancel, final boolean $isDanger, final int $$changed) {
        this.$key = $key;
        this.$label = $label;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$cancel = $cancel;
        this.$isDanger = $isDanger;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // composerArg must be a Composer, otherwise this cast throws ClassCastException.
        final Composer composer = (Composer) composerArg;
        // With $$changed 0, updateChangedFlags receives 1.
        AlertDialogs.ConfirmDialog(this.$key, this.$label, this.$onClick, this.$modifier, this.$cancel, this.$isDanger, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
