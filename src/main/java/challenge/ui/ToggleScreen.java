/*
 * Replays DayNumber as Compose content with a captured day, selection state, colors, modifier and
 * enabled flag.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleScreen implements Function2 {
    public final int day;
    public final boolean selected;
    public final ChallengeDaySwitchColors colors;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * The final int is dropped, and invoke sends the constant 1 through updateChangedFlags instead
     * of the caller's flags.
     */
    public ToggleScreen(int i, boolean z, ChallengeDaySwitchColors challengeDaySwitchColors, Modifier modifier, boolean z2, int i2) {
        this.day = i;
        this.selected = z;
        this.colors = challengeDaySwitchColors;
        this.modifier = modifier;
        this.enabled = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // enabled is passed after the modifier while selected comes second, matching DayNumber's
        // parameter order rather than the constructor's.
        DayNumberKt.DayNumber(this.day, this.selected, this.colors, this.modifier, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
