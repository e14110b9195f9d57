/*
 * Semantics callback that coerces the stored value into the stored range and sets the result,
 * paired with that range, as the node's progress.
 */
package app.render;

import calories.CaloriesRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.ProgressRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ScrollOffsetSetter implements Function1 {
    public final float value;

    public final CaloriesRepository range;

    public ScrollOffsetSetter(float value, CaloriesRepository range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver propertyReceiver = (SemanticsPropertyReceiver)receiver;
        CaloriesRepository currentRange = this.range;
        // For a range of 0 to 1, a value of 1.5 reports 1.0 and a value of -0.2 reports 0.0;
        // values inside the range pass unchanged.
        float coercedValue = ((Number)kotlin.ranges.RangesKt.coerceIn(this.value, currentRange)).floatValue();
        // The reported progress pairs the result of coerceIn with the same range that was passed into
        // it.
        SemanticsActions.setProgress(propertyReceiver, new ProgressRange(coercedValue, currentRange));
        return Unit.INSTANCE;
    }
}
