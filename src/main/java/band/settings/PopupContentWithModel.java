/*
 * A restart lambda that calls FirmwareUpdateItem again with the captured firmware update content
 * and action scope.
 */
package band.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupContentWithModel implements Function2 {
    public final int $$changed;
    public final CoroutineScope $actionsScope;
    public final FirmwareUpdateState.Content $updateState;
    
    public PopupContentWithModel(final FirmwareUpdateState.Content $updateState, final CoroutineScope $actionsScope, final int $changed) {
        this.$updateState = $updateState;
        this.$actionsScope = $actionsScope;
        this.$$changed = $changed;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer a = (Composer) o;
        // The caller's flags keep their per-argument bits, and the 0x1 bit forces the body to run
        // on this recomposition.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        PelviVanScreensKt.FirmwareUpdateItem(this.$updateState, this.$actionsScope, a, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
