/*
 * Selection callback that first closes the expanded state and then records the captured
 * HistoryDataType as the selected value. Both writes go to Compose MutableState, so readers of
 * either value are recomposed.
 */
package app.ui.compose6;

import androidx.compose.runtime.MutableState;
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final HistoryDataType type;
    public final MutableState expandedState;
    public final MutableState selectedState;

    public ToggleAction(HistoryDataType type,
            MutableState expandedState,
            MutableState selectedState) {
        this.type = type;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        expandedState.setValue(Boolean.FALSE);
        selectedState.setValue(type);
        return Unit.INSTANCE;
    }
}
