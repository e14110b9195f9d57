/*
 * Toggles the period-length input section in the shared MutableState, then reports the
 * PERIOD_LENGTH settings type to the click callback.
 */
package dalnolor.cyclesettings;

import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState.InputSection;
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerSettingsType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PeriodLengthToggleAction implements Function0 {
    public final Function1 onSettingsTypeClick;
    public final MutableState expandedSection;

    public PeriodLengthToggleAction(Function1 function1, MutableState mutableState) {
        this.onSettingsTypeClick = function1;
        this.expandedSection = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InputSection section = InputSection.PERIOD_LENGTH;
        MutableState mutableState = this.expandedSection;
        // Collapses the section when it is already open, otherwise opens it
        mutableState.setValue(((InputSection) mutableState.getValue()) == section ? null : section);
        CycleTrackerSettingsType settingsType = CycleTrackerSettingsType.PERIOD_LENGTH;
        // The callback runs after the state write and receives PERIOD_LENGTH on both open and
        // close. For example, a state holding CYCLE_LENGTH switches to PERIOD_LENGTH, and one
        // holding PERIOD_LENGTH becomes null.
        this.onSettingsTypeClick.invoke(settingsType);
        return Unit.INSTANCE;
    }
}
