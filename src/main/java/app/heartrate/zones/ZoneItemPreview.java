/*
 * Composable lambda that draws AvailableContent for the captured Available state. It ignores the
 * passed flags apart from casting them to Integer, and always hands updateChangedFlags(1) to the
 * callee.
 */
package app.heartrate.zones;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZoneItemPreview implements Function2 {

    public final HeartRateZonesState.Available itemState;

    public ZoneItemPreview(HeartRateZonesState.Available available, int i) {
        this.itemState = available;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        HeartRateZonesScreenKt.AvailableContent(this.itemState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
