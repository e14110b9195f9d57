/*
 * Lazily built values chosen by kind: kind 0 turns the view state's duration into an editable text
 * field state, and any other kind reads the current TimePickerProps from a DateTimeState.
 */
package app.customactivity;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;


import app.ui.screens2.DateTimeState;

import kotlin.jvm.functions.Function0;

import app.timepicker.TimePickerProps;

public final class LazyValue implements Function0 {

    public final int kind;
    public final Object payload;

    public LazyValue(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CustomActivityCreateViewState customActivityCreateViewState = (CustomActivityCreateViewState) this.payload;
                int i = customActivityCreateViewState.durationMinutes;
                // Only positive durations show as text. For example, 45 gives "45", while 0 or -5
                // give null, which falls through to the empty string.
                Integer num = i > 0 ? Integer.valueOf(i) : null;
                String valueOf = num != null ? String.valueOf(num.intValue()) : null;
                if (valueOf == null) {
                    valueOf = "";
                }
                // Structural equality means setting an equal TextFieldValue does not notify
                // readers.
                return SnapshotStateKt.mutableStateOf(new TextFieldValue(6, 0L, valueOf), SnapshotStateKt.structuralEqualityPolicy());

            default:
                return (TimePickerProps) ((DateTimeState) this.payload).timeState.getValue();
        }
    }
}
