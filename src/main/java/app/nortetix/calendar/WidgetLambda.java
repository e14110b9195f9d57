/*
 * Captures every argument of a WorkoutProgressSection call and replays the call when invoked with
 * a Composer. The stored arguments are a current and a maximum value, an enabled flag, a modifier,
 * title and subtitle text styles with their colors, a click callback, and two Compose flag masks.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetLambda implements Function2 {

    public final int value;
    public final int maxValue;
    public final boolean enabled;
    public final Modifier modifier;
    public final TextStyle titleStyle;
    public final long titleColor;
    public final TextStyle subtitleStyle;
    public final long subtitleColor;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaults;

    /**
     * The last two ints are the changed flags, then the defaults. The first two ints are the value
     * and the maximum, and the two longs are the title and subtitle colors in that order.
     */
    public WidgetLambda(int i, int i2, boolean z, Modifier modifier, TextStyle textStyle, long j, TextStyle textStyle2, long j2, Function0 function0, int i3, int i4) {
        this.value = i;
        this.maxValue = i2;
        this.enabled = z;
        this.modifier = modifier;
        this.titleStyle = textStyle;
        this.titleColor = j;
        this.subtitleStyle = textStyle2;
        this.subtitleColor = j2;
        this.onClick = function0;
        this.changedFlags = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int current = this.value;
        int max = this.maxValue;
        boolean isEnabled = this.enabled;
        Modifier modifier = this.modifier;
        TextStyle firstStyle = this.titleStyle;
        long firstColor = this.titleColor;
        TextStyle secondStyle = this.subtitleStyle;
        long secondColor = this.subtitleColor;
        Function0 function0 = this.onClick;
        int defaultFlags = this.defaults;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Only the changed flags are altered, by setting their lowest bit and passing them through
        // updateChangedFlags. The defaults mask goes through as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order mirrors the constructor's, so the title style and color pair come
        // before the subtitle pair.
        ProgramSectionsKt.WorkoutProgressSection(current, max, isEnabled, modifier, firstStyle, firstColor, secondStyle, secondColor, function0, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
