/*
 * Replays one of two composables, chosen by kind. Kind 0 calls TimerText with value cast to
 * String. Any other kind calls MonthPicker with value cast to YearMonth, so value's type must
 * match kind or invoke throws ClassCastException. Each branch passes its own fixed flags, the
 * incoming flags are ignored, and the constructor's third int is dropped.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.monthpicker.MonthPickerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateHeaderComposable implements Function2 {
    public final int kind;
    public final Object value;
    public final Modifier modifier;

    /**
     * kind comes last in the parameter list, after the unused int, so callers must pass it fourth.
     */
    public DateHeaderComposable(Object value, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // TimerText takes the flags and composer before the modifier and text, the reverse
                // of MonthPicker's order below.
                WelneNixScreenKt.TimerText(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, (String)this.value);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MonthPickerKt.MonthPicker((YearMonth)this.value, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
