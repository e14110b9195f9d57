/*
 * Callback that stores a PackedOffset in the state's stateHolder; other types throw
 * ClassCastException, while null passes the cast and reaches setValue.
 */
package app.heartrate;

import androidx.compose.runtime.MutableState;
import geometry3.PackedOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateChartDataAction implements Function1 {
    public final DashboardHeartRateState.Available viewModel;

    public UpdateChartDataAction(DashboardHeartRateState.Available viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.viewModel.stateHolder;
        mutableState.setValue((PackedOffset) obj);
        return Unit.INSTANCE;
    }
}
