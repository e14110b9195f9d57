/*
 * Captures a modifier, a callback, a bottom sheet state, the locale view state and a change mask,
 * and on invoke re-calls LocaleBottomSheet with them and the given Composer, returning Unit.
 */
package app.debugpanel.locale;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSurfaceLambda implements Function2 {
    public final Function1 $callback;
    public final int $$changed;
    public final Modifier $modifier;
    public final LocaleOverrideViewState $state;
    public final ModalBottomSheetState $style;

    public ComposableSurfaceLambda(Modifier modifier, Function1 function1, ModalBottomSheetState style, LocaleOverrideViewState localeOverrideViewState, int i) {
        this.$modifier = modifier;
        this.$callback = function1;
        this.$style = style;
        this.$state = localeOverrideViewState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The captured mask gets bit 0 set and is normalised by updateChangedFlags; the mask
        // passed to invoke is only cast and dereferenced, so a null there throws before the sheet
        // is called.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Arguments are passed in the same order the constructor received them, so reordering
        // either side changes which value each parameter gets.
        LocaleOverrideScreenKt.LocaleBottomSheet(this.$modifier, this.$callback, this.$style, this.$state, (Composer) obj, b);
        return Unit.INSTANCE;
    }
}
