/*
 * Replays a StageItem call with a stored stages view state and selection flag each time it is
 * invoked with a Composer.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;

import app.compose.settings.ProgramStagesViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {

    public final ProgramStagesViewState stagesViewState;
    public final boolean selected;

    public ToggleLambda(ProgramStagesViewState programStagesViewState, boolean z, int i) {
        this.stagesViewState = programStagesViewState;
        this.selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        ProgramStagesViewState programStagesViewState = this.stagesViewState;
        boolean isSelected = this.selected;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Both values are final, so every invoke draws the same stage with the same selection. The
        // flag value is a fixed constant passed through updateChangedFlags.
        NorteTixHorizontalCalendarSectionKt.StageItem(programStagesViewState, isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }

}
