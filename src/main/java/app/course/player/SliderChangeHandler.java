/*
 * Handles slider value changes. For each new value it runs a callback, stores the value in a
 * MutableFloatState, formats it with the slider formatter from CourseVideoInfoProps, and stores
 * the resulting text in a second MutableState.
 */
package app.course.player;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.playback.CourseVideoInfoProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderChangeHandler implements Function1 {
    public final Function0 $onAction;
    public final CourseVideoInfoProps $formatter;
    public final MutableFloatState $sliderState;
    public final MutableState $textState;

    public SliderChangeHandler(Function0 onAction, CourseVideoInfoProps formatter, MutableFloatState sliderState, MutableState textState) {
        this.$onAction = onAction;
        this.$formatter = formatter;
        this.$sliderState = sliderState;
        this.$textState = textState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a non-null Float, otherwise the cast or the unboxing throws.
        float f = (Float) value;
        this.$onAction.invoke();
        MutableFloatState floatState = this.$sliderState;
        floatState.setFloatValue(f);
        // Formats the value read back from the state. For example, 0.25f is stored, read back as
        // 0.25f, and its formatted string becomes the text state's value.
        String text = (String) this.$formatter.sliderProps.valueFormatter.invoke(floatState.getFloatValue());
        this.$textState.setValue(text);
        return Unit.INSTANCE;
    }
}
