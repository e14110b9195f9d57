/*
 * Handles a slider value change by running a callback first, passing the new float to the slider
 * state through p, then formatting a float read back from that state and storing the text in a
 * second state.
 */
package app.compose.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.longvideo.player.PlaybackProgress;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class SliderValueChangeHandler implements Function1 {
    public final Function0 onBeforeChange;
    public final PlaybackProgress stringFormatter;
    public final MutableFloatState sliderState;
    public final MutableState valueState;

    public SliderValueChangeHandler(Function0 onBeforeChange, PlaybackProgress stringFormatter, MutableFloatState sliderState, MutableState valueState) {
        this.onBeforeChange = onBeforeChange;
        this.stringFormatter = stringFormatter;
        this.sliderState = sliderState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a boxed Float; any other type fails this cast before either
        // callback or state is touched.
        float floatValue = (Float) value;
        this.onBeforeChange.invoke();
        this.sliderState.p(floatValue);
        // Stores the formatted text of the new slider value
        this.valueState.setValue(this.stringFormatter.formatter.function.invoke(Float.valueOf(this.sliderState.c())));
        return Unit.INSTANCE;
    }
}
