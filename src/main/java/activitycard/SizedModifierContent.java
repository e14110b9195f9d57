/*
 * Replays DayProgressKt.DayProgressRow with the stored Modifier, the first two constructor ints,
 * the supplied Composer and updateChangedFlags(1).
 */
package activitycard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedModifierContent implements Function2 {
    public final int width;
    public final int height;
    public final Modifier modifier;

    public SizedModifierContent(int i, int i2, int i3, Modifier modifier) {
        this.width = i;
        this.height = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The order differs from the constructor, where the Modifier comes last; here it goes
        // first.
        DayProgressKt.DayProgressRow(this.modifier, this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
