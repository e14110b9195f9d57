/*
 * Compose restart callback for HealthConnectBannerKt.BannerWithActions. It holds the full argument
 * set of one earlier call, including two colour longs and separate changed and default bit masks,
 * and replays them with the composer the runtime supplies. The incoming flags argument is unboxed
 * but not read; only the captured changedBits feed the derived flags.
 */
package healthconnect.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HealthConnectBannerLambda implements Function2 {
    public final HealthConnectBannerType bannerType;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * Both colour values are kept as raw longs and passed through unchanged; nothing here
     * interprets them.
     */
    public final long startColor;
    public final long endColor;
    public final int changedBits;
    /**
     * defaultBits is passed on exactly as given, unlike changedBits, which gets bit 0 set first.
     */
    public final int defaultBits;

    public HealthConnectBannerLambda(HealthConnectBannerType bannerType, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, Modifier modifier, long startColor, long endColor, int changedBits, int defaultBits) {
        this.bannerType = bannerType;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedFlagsObj).intValue();
        // Example: changedBits 0 gives updateChangedFlags(1), and changedBits 4 gives
        // updateChangedFlags(5).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        long startColor = this.startColor;
        long endColor = this.endColor;
        Function0 onPrimaryClick = this.onPrimaryClick;
        Function0 onSecondaryClick = this.onSecondaryClick;
        Function0 onDismiss = this.onDismiss;
        // defaultBits comes last, after the derived flags; swapping these two ints would still
        // compile but would pass the wrong masks.
        HealthConnectBannerKt.BannerWithActions(this.bannerType, onPrimaryClick, onSecondaryClick, onDismiss, modifier, startColor, endColor, composer, changedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
