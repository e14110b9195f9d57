/*
 * Compose restart callback that calls HealthConnectBannerKt.BannerWithProps again with the
 * captured props, click handler and modifier and the composer the runtime passes in. The incoming
 * flags argument is unboxed but not read, and the flags passed on come from updateChangedFlags on
 * the fixed value 433.
 */
package healthconnect.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBannerLambda implements Function2 {
    public final HealthConnectBannerProps viewModel;
    public final Function0 onClick;
    public final Modifier modifier;

    public ActionBannerLambda(HealthConnectBannerProps viewModel, Function0<Unit> onClick, Modifier modifier, int changedBits) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedFlagsObj).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(433);
        // Arguments go in constructor order, followed by the composer and the derived flags.
        HealthConnectBannerKt.BannerWithProps(this.viewModel, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
