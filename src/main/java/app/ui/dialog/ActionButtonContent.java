/*
 * Holds the arguments of one AlertDialogs.MessageDialog call so the dialog can be composed again
 * later with the same inputs. The composer invokes it with a Composer and an Integer flag. invoke
 * ignores that flag and passes the captured changed flags with the lowest bit set, plus the
 * captured $$default value unchanged.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final String $title;
    public final String $from;
    public final Function0 $confirmAction;
    public final Function0 $cancelAction;
    public final Modifier $modifier;
    public final boolean $isEnabled;
    public final int $$changed;
    public final int $$default;

    public ActionButtonContent(final String $title, final String $from, final Function0 $confirmAction, final Function0 $cancelAction, final Modifier $modifier, final boolean $isEnabled, final int $$changed, final int $$default) {
        this.$title = $title;
        this.$from = $from;
        this.$confirmAction = $confirmAction;
        this.$cancelAction = $cancelAction;
        this.$modifier = $modifier;
        this.$isEnabled = $isEnabled;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Example: $$changed 6 becomes 7 before updateChangedFlags. The order of arguments here
        // must match MessageDialog's parameter list.
        AlertDialogs.MessageDialog(this.$title, this.$from, this.$confirmAction, this.$cancelAction, this.$modifier, this.$isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
