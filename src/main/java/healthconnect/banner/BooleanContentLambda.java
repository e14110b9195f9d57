/*
 * Compose restart callback that calls HideHealthConnectBannerBottomSheet again with the captured
 * enabled flag, click handler and banner props and the composer the runtime supplies. The flags
 * passed on come from updateChangedFlags on the fixed value 49; the incoming flags argument is
 * unboxed but not read.
 */
package healthconnect.banner;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final HealthConnectBannerProps viewModel;

    public BooleanContentLambda(boolean enabled, Function0<Unit> onClick, HealthConnectBannerProps healthConnectBannerProps, int changedBits) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewModel = healthConnectBannerProps;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedFlagsObj).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        // The composer goes after the captured values, followed by the derived flags.
        HideHealthConnectBannerBottomSheetKt.HideHealthConnectBannerBottomSheet(this.enabled, this.onClick, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
