/*
 * Callback that takes an Animatable, pushes its current value as a float into the GraphicsLayer,
 * and then fires the ArcTail's onChange.
 */
package app.lazylayout;

import androidx.compose.animation.core.Animatable;
import app.graphics.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderChangeFunction implements Function1 {
    public final ArcTail callback;

    public final GraphicsLayer sliderState;

    public SliderChangeFunction(GraphicsLayer sliderState, ArcTail onboardingHeartRateSliderRuler) {
        this.sliderState = sliderState;
        this.callback = onboardingHeartRateSliderRuler;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) ((Animatable) obj).getValue()).floatValue();
        // update runs first, so onChange sees the layer already holding the new value.
        this.sliderState.update(floatValue);
        this.callback.onChange.invoke();
        return Unit.INSTANCE;
    }
}
