/*
 * Keeps a title and a click callback so each invocation with a Composer can call
 * ManualComposables.showSupportScreen with them.
 */
package cynorix;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final String title;
    public final Function0 onClick;

    public TitledContent(int changed, String title, Function0 onClick) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Fixed at RecomposeScopeImplKt.updateChangedFlags(1) regardless of the incoming flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The callback is handed over without being invoked; when it runs depends on
        // showSupportScreen.
        ManualComposables.showSupportScreen(this.title, this.onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
