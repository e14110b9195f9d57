/*
 * Compose restart callback for HealthConnectBannerKt.HealthConnectBanner. It replays the banner
 * type, click and dismiss callbacks and modifier captured at construction, together with the
 * composer the runtime supplies. The incoming flags argument is unboxed but not read. The flags
 * passed on are derived from the captured changedBits.
 */
package healthconnect.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerActionLambda implements Function2 {
    public final HealthConnectBannerType bannerType;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changedBits;

    public BannerActionLambda(HealthConnectBannerType bannerType, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, Modifier modifier, int changedBits) {
        this.bannerType = bannerType;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedFlagsObj).intValue();
        // OR with 1 sets bit 0 before updateChangedFlags; e.g. changedBits 6 becomes 7, while 7
        // stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        HealthConnectBannerKt.HealthConnectBanner(this.bannerType, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
