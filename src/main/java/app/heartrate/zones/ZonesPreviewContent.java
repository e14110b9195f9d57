/*
 * Composable lambda that renders StateContent for whatever HeartRateZonesState it captured, so any
 * fixed state can be shown. The incoming flags are only cast to Integer; updateChangedFlags(1) is
 * passed on instead.
 */
package app.heartrate.zones;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZonesPreviewContent implements Function2 {

    public final HeartRateZonesState contentState;

    public ZonesPreviewContent(HeartRateZonesState heartRateZonesState, int i) {
        this.contentState = heartRateZonesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        HeartRateZonesScreenKt.StateContent(this.contentState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
