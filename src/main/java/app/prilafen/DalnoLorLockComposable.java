/*
 * Re-runs lockedContent with a captured lock reason and click callback when Compose invokes it
 * with a Composer and an Integer.
 */
package app.prilafen;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DalnoLorLockComposable implements Function2 {
    public final DalnoLorViewState.DalnoLorLockReason reason;
    public final Function0 onClick;

    /**
     * The trailing int is not stored.
     */
    public DalnoLorLockComposable(DalnoLorViewState.DalnoLorLockReason dalnoLorLockReason, Function0 function0, int i) {
        this.reason = dalnoLorLockReason;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always updateChangedFlags(1); the Integer argument is only cast and
        // unboxed, so a null there throws.
        DalnoLorScreenKt.lockedContent(this.reason, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
