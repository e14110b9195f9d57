/*
 * A composable callback that re-invokes SleepDateTimeRow with the captured picker state, title,
 * subtitle, enabled flag, click handler, modifier, date text, time text and highlighted flag, in
 * that order. The changed flags it passes on are computed from a fixed constant on each call.
 */
package app.sleep.modify;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import picker.MonthDayTimePickerState;

public final class SleepFormContent implements Function2 {
    public final MonthDayTimePickerState pickerState;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String dateText;
    public final String timeText;
    public final boolean highlighted;

    public SleepFormContent(MonthDayTimePickerState monthDayTimePickerState, String str, String str2, boolean enabled, Function0 function0, Modifier modifier, String str3, String str4, boolean highlighted, int changedFlags) {
        this.pickerState = monthDayTimePickerState;
        this.title = str;
        this.subtitle = str2;
        this.enabled = enabled;
        this.onClick = function0;
        this.modifier = modifier;
        this.dateText = str3;
        this.timeText = str4;
        this.highlighted = highlighted;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast. The second is dereferenced only so that a null or non-Integer
        // value fails here, and its value is not otherwise read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant does not depend on any captured field, so every invocation forwards the
        // same flags after updateChangedFlags adjusts them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12607489);
        AddOrEditSleepDataPointScreenKt.SleepDateTimeRow(this.pickerState, this.title, this.subtitle, this.enabled, this.onClick, this.modifier, this.dateText, this.timeText, this.highlighted, composer, changed);
        return Unit.INSTANCE;
    }
}
