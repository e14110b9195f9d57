/*
 * One function class serves three composables, chosen by kind. Kind 0 renders WeekNumbersSummary
 * and kind 1 renders LoadingActionButton, each with value as a Modifier; any other kind renders
 * CompactStageItem with value as a ProgramStagesViewState. Each branch passes its own fixed change
 * flags and returns Unit.
 */
package onboarding.congratulations;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.nortetix.calendar.NorteTixHorizontalCalendarSectionKt;
import app.contentbuilder.ui.ScaleQuestionActionKt;
import app.compose.settings.ProgramStagesViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Object value;

    /**
     * The first int is not stored; kind comes from the second, and value must have the type its
     * branch casts to, or invoke throws ClassCastException.
     */
    public SwitchLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.value;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CongratsScreenKt.WeekNumbersSummary(modifier, (Composer) obj, changed);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.value;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ScaleQuestionActionKt.LoadingActionButton(modifier2, (Composer) obj, changed2);
                return Unit.INSTANCE;
            default:
                ProgramStagesViewState programStagesViewState = (ProgramStagesViewState) this.value;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(9);
                NorteTixHorizontalCalendarSectionKt.CompactStageItem(programStagesViewState, (Composer) obj, changed3);
                return Unit.INSTANCE;
        }
    }
}
