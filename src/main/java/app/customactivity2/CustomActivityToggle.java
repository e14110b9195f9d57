/*
 * Restart lambda for the ActionButtons composable. It holds the enabled flag and the delete and
 * update click callbacks, and on each restart calls ActionButtons with them.
 */
package app.customactivity2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomActivityToggle implements Function2 {
    public final boolean enabled;
    public final Function0 onDeleteClicked;
    public final Function0 onUpdateClicked;

    public CustomActivityToggle(boolean enabled, Function0 onDeleteClicked, Function0 onUpdateClicked, int i) {
        this.enabled = enabled;
        this.onDeleteClicked = onDeleteClicked;
        this.onUpdateClicked = onUpdateClicked;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Apart from the Integer cast above, the incoming flags are not read. Fixed flags 1 go
        // through updateChangedFlags, so this call always passes the same flags regardless of what
        // Compose supplied.
        CustomActivityEditScreenKt.ActionButtons(this.enabled, this.onDeleteClicked, this.onUpdateClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
