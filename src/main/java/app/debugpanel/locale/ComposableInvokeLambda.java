/*
 * Re-runs LocaleOverrideScreen with a captured view state and change mask when invoked with a
 * Composer and an int, returning Unit.
 */
package app.debugpanel.locale;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeLambda implements Function2 {
    public final LocaleOverrideViewState $content;
    public final int $$changed;

    public ComposableInvokeLambda(LocaleOverrideViewState localeOverrideViewState, int i) {
        this.$content = localeOverrideViewState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured mask before updateChangedFlags normalises it; the int
        // passed to invoke is only unboxed and does not affect the flags.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LocaleOverrideViewState localeOverrideViewState = this.$content;
        LocaleOverrideScreenKt.LocaleOverrideScreen(localeOverrideViewState, (Composer) obj, b);
        return Unit.INSTANCE;
    }
}
