/*
 * Replays ActivityCardKt.StepsContentPanel with the stored ActivityProps, the supplied Composer
 * and the stored changed flags.
 */
package activitycard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tortatia.progress.ActivityProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final int $$changed;
    public final ActivityProps $state;

    public OverlayContent(ActivityProps activityProps, int i) {
        this.$state = activityProps;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORing with 1 sets bit 0 before updateChangedFlags; for example, a stored 4 becomes 5.
        ActivityCardKt.StepsContentPanel(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
