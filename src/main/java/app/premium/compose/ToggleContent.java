/*
 * Composes SyraTraItem with a tag view state, an enabled flag and a toggle callback, all fixed at
 * construction. The stored flags are passed with their low bit set.
 */
package app.premium.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final SyraTraTagViewState viewModel;
    public final boolean enabled;
    public final Function1 onToggle;
    public final int flags;

    public ToggleContent(SyraTraTagViewState syraTraTagViewState, boolean z, Function1 function1, int i) {
        this.viewModel = syraTraTagViewState;
        this.enabled = z;
        this.onToggle = function1;
        // Unlike ComposeHeaderContent and SetModifierContent, this class keeps its int argument
        // and feeds it into the changed flags.
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags is passed with its low bit forced on before RecomposeScopeImplKt.updateChangedFlags, so 0 becomes 1 and 6 becomes
        // 7.
        SyraTraScreenKt.SyraTraItem(this.viewModel, this.enabled, this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        // Unit is returned whatever SyraTraItem does. The Integer argument of invoke is never
        // used.
        return unit;
    }
}
