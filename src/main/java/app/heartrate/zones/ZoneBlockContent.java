/*
 * Renders one heart-rate zone description when called as a composable lambda, using the zone state
 * and modifier it was built with. The incoming change flags are only cast to Integer, which throws
 * on null or a non-Integer value. The call always passes updateChangedFlags(1) instead of those
 * flags.
 */
package app.heartrate.zones;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZoneBlockContent implements Function2 {

    public final HeartRateZoneDescription zoneState;
    public final Modifier modifier;

    public ZoneBlockContent(HeartRateZoneDescription heartRateZoneDescription, Modifier modifier, int i) {
        this.zoneState = heartRateZoneDescription;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        HeartRateZonesScreenKt.ZoneDescriptionItem(this.zoneState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
