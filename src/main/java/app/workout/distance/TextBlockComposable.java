/*
 * Replays ValueWithUnit with the captured value text, unit text and modifier, passing
 * updateChangedFlags(changed | 1). The constructor's order (changed, modifier, value, unit)
 * differs from the field order, and ValueWithUnit takes flags and composer before the modifier and
 * the two strings.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlockComposable implements Function2 {
    public final String value;
    public final String unit;
    public final Modifier modifier;
    public final int changed;

    public TextBlockComposable(int changed, Modifier modifier, String value, String unit) {
        this.value = value;
        this.unit = unit;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        WelneNixScreenKt.ValueWithUnit(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.value, this.unit);
        return Unit.INSTANCE;
    }
}
