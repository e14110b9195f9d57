package band.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders the heart-rate tracking setting row.
 *
 * @param enabled the tracking value to render
 * @param onChange invoked with the new tracking value when toggled
 */
public final class ToggleContent implements Function2 {
    public final boolean enabled;

    public final Function1 onChange;

    public ToggleContent(boolean enabled, Function1 onChange, int modifierVersion) {
        this.enabled = enabled;
        this.onChange = onChange;
    }

    /**
     * The row receives the value captured at construction, not a current state. onChange is
     * forwarded unchanged and p1 is not read.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PelviVanScreensKt.HeartRateTrackingSetting(enabled, onChange, c, changed);
        return Unit.INSTANCE;
    }
}
