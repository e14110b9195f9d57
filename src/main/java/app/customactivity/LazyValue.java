package app.customactivity;

import androidx.compose.ui.text.input.l0_2;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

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
        // Kind 0 expects a CustomActivityCreateViewState payload, and any other kind expects a
        // DateTimeState. A mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                CustomActivityCreateViewState customActivityCreateViewState = (CustomActivityCreateViewState) this.payload;
                int i = customActivityCreateViewState.durationMinutes;
                // Non-positive durations show an empty field: 45 gives "45", while 0 or -5 gives
                // "".
                Integer num = i > 0 ? Integer.valueOf(i) : null;
                String valueOf = num != null ? String.valueOf(num.intValue()) : null;
                if (valueOf == null) {
                    valueOf = "";
                }
                return MutableStateFactory.create(new l0_2(6, 0L, valueOf), ChartConfig.DEFAULT);

            default:
                return (TimePickerProps) ((DateTimeState) this.payload).timeState.getValue();
        }
    }
}
