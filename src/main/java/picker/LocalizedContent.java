/*
 * Calls MonthDayTimePickerKt.MonthDayTimePicker again with the state, title, subtitle,
 * placeholder, locale, modifier, color and text style it captured, plus the current Composer. The
 * Integer argument is only cast-checked, so every call uses flag words taken from the constructor
 * or from a constant, never the incoming value.
 */
package picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocalizedContent implements Function2 {
    public final Locale locale;
    public final String placeholder;
    public final String subtitle;
    public final String title;
    public final Modifier modifier;
    public final TextStyle style;
    public final MonthDayTimePickerState state;
    public final long color;
    public final int changedFlags;

    public LocalizedContent(MonthDayTimePickerState monthDayTimePickerState, String str, String str2, String str3, Locale locale, Modifier modifier, long color, TextStyle textStyle2, int i, int i2) {
        this.state = monthDayTimePickerState;
        this.title = str;
        this.subtitle = str2;
        this.placeholder = str3;
        this.locale = locale;
        this.modifier = modifier;
        this.color = color;
        this.style = textStyle2;
        // Only the second flag word is kept. It reaches the picker unchanged at invoke time, while
        // the first word is recomputed on every call.
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer c = (Composer) composer;
        ((Integer) i).getClass();
        // The first flag word is the constant 1 passed through RecomposeScopeImplKt.updateChangedFlags. The second is the stored
        // changedFlags.
        MonthDayTimePickerKt.MonthDayTimePicker(this.state, this.title, this.subtitle, this.placeholder, this.locale, this.modifier, this.color, this.style, c, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
