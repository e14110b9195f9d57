/*
 * Re-invokes OptionLabelKt.ShowOption for a captured MessageState and Modifier.
 */
package app.option.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import messaging.MessageState;

public final class ReactionsRestartLambda implements Function2 {
    /**
     * The caller's flags. invoke sets bit 0 before passing them on, so 0 becomes 1 and 6 becomes
     * 7.
     */
    public final int $$changed;
    public final Modifier $modifier;
    public final MessageState $state;

    public ReactionsRestartLambda(MessageState messageState, Modifier modifier, int i) {
        this.$state = messageState;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        OptionLabelKt.ShowOption(this.$state, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
