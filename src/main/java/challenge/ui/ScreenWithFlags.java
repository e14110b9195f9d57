/*
 * Replays DayNumberContent as a Compose content function with a captured modifier, day, selected
 * and enabled states, flags object and colors, forwarding the stored flags with bit 0 set.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.ScreenFlags;

public final class ScreenWithFlags implements Function2 {
    public final Modifier modifier;
    /**
     * The day is forwarded unchanged, and no range check happens here.
     */
    public final int day;
    public final boolean selected;
    public final boolean enabled;
    public final ScreenFlags flags;
    public final ChallengeDaySwitchColors colors;
    public final int changed;

    public ScreenWithFlags(Modifier modifier, int i, boolean z, boolean z2, ScreenFlags screenFlags, ChallengeDaySwitchColors challengeDaySwitchColors, int i2) {
        this.modifier = modifier;
        this.day = i;
        this.selected = z;
        this.enabled = z2;
        this.flags = screenFlags;
        this.colors = challengeDaySwitchColors;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // intValue unboxes the Composer's Integer but the result is dropped. Only the stored flags
        // reach DayNumberContent, for example 2 becoming 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DayNumberKt.DayNumberContent(this.modifier, this.day, this.selected, this.enabled, this.flags, this.colors, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
