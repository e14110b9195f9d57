/*
 * Compose restart callback that calls HideHealthConnectBannerBottomSheetContent again with the
 * captured enabled flag, the three callbacks and the current composer. The flags passed on come
 * from updateChangedFlags on the fixed value 49, not from the incoming argument.
 */
package healthconnect.banner;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanBannerLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;

    public BooleanBannerLambda(boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, int changedBits) {
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedFlagsObj).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        // The composer and the derived flags follow the captured values, in the same order the
        // constructor received them.
        HideHealthConnectBannerBottomSheetKt.HideHealthConnectBannerBottomSheetContent(this.enabled, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
