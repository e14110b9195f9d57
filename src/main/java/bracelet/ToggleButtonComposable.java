/*
 * Passes a captured boolean and callback to DismissibleSheetKt.showDismissibleSheet whenever it is
 * invoked with a composer, then returns Unit.
 */
package bracelet;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The int sits between the boolean and the callback and is not kept. The two kept values reach
     * showDismissibleSheet in boolean-then-callback order.
     */
    public ToggleButtonComposable(boolean z, int i, Function0 function0) {
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        final Integer val = (Integer) changedObject;
        // A fixed 1 goes to RecomposeScopeImplKt.updateChangedFlags. The constructor's int is not passed on.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        DismissibleSheetKt.showDismissibleSheet(this.enabled, this.onClick, composer, i2);
        return Unit.INSTANCE;
    }
}
