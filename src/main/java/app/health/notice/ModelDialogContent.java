package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose5.StateLambda;
import app.timepicker.TimePickerKt;
import app.timepicker.TimePickerProps;

/**
 * Two lambdas in one class, chosen by kind. 0 holds a Modifier for DalbeFenConsultPhysician,
 * and 1 holds a MutableState state for the time picker. target must match kind, or the cast in invoke
 * fails.
 */
public final class ModelDialogContent implements Function2 {
    public final int kind;
    public final Object target;

    public ModelDialogContent(Modifier modifier, int changed) {
        this.kind = 0;
        this.target = modifier;
    }

    public ModelDialogContent(MutableState mutableState) {
        this.kind = 1;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) composerObject;
                DalbeFenConsultPhysicianKt.DalbeFenConsultPhysician(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                State state = (MutableState) target;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The second argument is false only when the low two bits equal 2, for example
                // changed 2. In that case the whole group is skipped.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TimePickerProps props = (TimePickerProps) state.getValue();
                    // The StateLambda is built only when the remembered slot still holds
                    // Composer.Companion.getEmpty(). Later compositions reuse the same instance instead of a new
                    // one each time.
                    Object onChange = composer.rememberedValue();
                    if (onChange == Composer.Companion.getEmpty()) {
                        onChange = new StateLambda(1, state);
                        composer.updateRememberedValue(onChange);
                    }
                    // The picker's props come from the state read just above, so a change to that
                    // state shows up on the next composition that is not skipped.
                    TimePickerKt.timePicker(props, null, null, (Function1) onChange, null, composer, 3080, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
