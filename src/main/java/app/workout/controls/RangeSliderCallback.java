/*
 * Slider change callback that stores the new lower value in one int state and the midpoint between
 * minValue and that value in another.
 */
package app.workout.controls;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeSliderCallback implements Function2 {
    public final int minValue;
    public final MutableIntState onLowerChanged;
    public final MutableIntState onMiddleChanged;

    public RangeSliderCallback(int minValue, MutableIntState onLowerChanged, MutableIntState onMiddleChanged) {
        this.minValue = minValue;
        this.onLowerChanged = onLowerChanged;
        this.onMiddleChanged = onMiddleChanged;
    }

    @Override
    public final Object invoke(Object newLower, Object newUpper) {
        float lower = (Float) newLower;
        ((Float) newUpper).floatValue();
        int lowerInt = (int) lower;
        onLowerChanged.setIntValue(lowerInt);
        // The float is truncated toward zero and the sum is halved with integer division, so
        // minValue 10 and lower 7.9 give 7 and then 8.
        int middleInt = (minValue + lowerInt) / 2;
        onMiddleChanged.setIntValue(middleInt);
        return Unit.INSTANCE;
    }
}
