/*
 * Measure lambda for a subcompose layout. It unwraps the constraints and delegates to the
 * ChallengeDayRepository, passing an InvokeContinuation that pairs the layout's scope with this
 * pass's measure scope.
 */
package app.lazylayout;

import app.ui.units.ConstraintsValue;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

public final class MeasureFunction implements Function2 {
    public final CoroutineScope owner;
    public final ChallengeDayRepository measurePolicy;

    public MeasureFunction(CoroutineScope coroutineScope, ChallengeDayRepository composeCallbackHolder) {
        this.owner = coroutineScope;
        this.measurePolicy = composeCallbackHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) obj;
        long j = ((ConstraintsValue) obj2).value;
        // A new InvokeContinuation is made for each measure pass.
        return this.measurePolicy.measure(new InvokeContinuation(this.owner, measureScope), j);
    }
}
