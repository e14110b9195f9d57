/*
 * Function0 with two behaviours selected by mode. Mode 0 records a chosen SimulatorScenario: it
 * sets one MutableState to false and then stores the scenario in another. Other modes launch
 * SelectedDaysNotifier in a CoroutineScope for a loaded course debug state and a SelectionMap.
 */
package band.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import course.debug2.CourseDebugState;
import course.debug2.SelectedDaysNotifier;
import selection.SelectionMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchLaunchAction6 implements Function0 {

    public final int mode;
    public final Object extract_hoursProvider;
    public final Object length_from;
    public final Object length_weekNumFrom;

    /**
     * The mode comes last here. The three objects are interpreted per mode in invoke and must
     * match its casts, or invoke throws ClassCastException.
     */
    public SwitchLaunchAction6(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.extract_hoursProvider = obj;
        this.length_from = obj2;
        this.length_weekNumFrom = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SimulatorScenario ofState_type = (SimulatorScenario) this.extract_hoursProvider;
                MutableState autoSave_minutesToNextTime = (MutableState) this.length_from;
                MutableState presenter = (MutableState) this.length_weekNumFrom;
                // The flag is cleared before the scenario is stored.
                autoSave_minutesToNextTime.setValue(Boolean.FALSE);
                presenter.setValue(ofState_type);
                return Unit.INSTANCE;
            default:
                // In this branch extract_hoursProvider is the scope, length_from the loaded state
                // and length_weekNumFrom the SelectionMap. The launch returns without waiting.
                BuildersKt.launch((CoroutineScope) this.extract_hoursProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedDaysNotifier((CourseDebugState.LoadedState) this.length_from, (SelectionMap) this.length_weekNumFrom, null));
                return Unit.INSTANCE;
        }
    }
}
