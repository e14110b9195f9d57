/*
 * Composable lambda that reads a TimePickerProps from the captured state and shows
 * TimePickerKt.timePicker with it. It passes a remembered CurrentWeightMapperLambda, built over
 * the same state, as the Function1 argument.
 */
package app.ixleza;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.onboarding.weight.CurrentWeightMapperLambda;
import app.timepicker.TimePickerKt;
import app.timepicker.TimePickerProps;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateDialogComposable implements Function2 {
    public final MutableState visibleState;

    public StateDialogComposable(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // The whole body is skipped when changed & 3 equals 2 and the composer allows skipping.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Widened to State because only reading is needed here; the lambda also captures this
            // same object.
            State state = visibleState;
            // Reading the state inside composition registers the read, so a new TimePickerProps
            // value recomposes this body.
            TimePickerProps value = (TimePickerProps) state.getValue();
            // A new CurrentWeightMapperLambda is built only when composer.rememberedValue() returns the
            // Composer.Companion.getEmpty() marker, and is handed to composer.C. Otherwise the returned object is
            // reused.
            Object cachedLambda = composer.rememberedValue();
            if (cachedLambda == Composer.Companion.getEmpty()) {
                cachedLambda = new CurrentWeightMapperLambda(1, state);
                composer.updateRememberedValue(cachedLambda);
            }
            TimePickerKt.timePicker(value, null, null, (Function1) cachedLambda, null, composer, 3080, 22);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
