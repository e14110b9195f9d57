/*
 * A restart lambda that runs DisplayTimeoutSetting again with the captured update state and clear
 * callback when Compose recomposes this scope.
 */
package band.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupContentComposable implements Function2 {
    public final Function0 $onClear;
    public final int $updateState;
    
    public PopupContentComposable(final int $updateState, final int n, final Function0 $onClear) {
        this.$updateState = $updateState;
        this.$onClear = $onClear;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer a = (Composer) o;
        // The constructor's second argument is not kept. Flag 1 is passed instead, so the
        // recomposition is forced.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PelviVanScreensKt.DisplayTimeoutSetting(this.$updateState, updateChangedFlags, a, this.$onClear);
        return Unit.INSTANCE;
    }
}
