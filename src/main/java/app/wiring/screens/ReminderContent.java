/*
 * Composable content with two kinds. Kind 0 draws NorteTixFeedbackScreenLoaded for a
 * ChartComponent.LoadedViewState, and any other kind draws SedentaryReminderScreen for a
 * SedentaryReminderViewState. Neither branch has a skip check.
 */
package app.wiring.screens;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.SedentaryReminderScreenKt;
import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.SedentaryReminderViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReminderContent implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The kind comes from the second int, i13, and the payload must match it or invoke fails its
     * cast. For example, ReminderContent(0, 1, reminderState) draws the sedentary reminder screen.
     */
    public ReminderContent(int i12, int i13, Object obj) {
        this.kind = i13;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i12 = this.kind;
        Object obj3 = this.payload;
        switch (i12) {
            case 0:
                ChartComponent.LoadedViewState loadedViewState = (ChartComponent.LoadedViewState) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NorteTixFeedbackScreenKt.NorteTixFeedbackScreenLoaded(loadedViewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            default:
                SedentaryReminderViewState sedentaryReminderViewState = (SedentaryReminderViewState) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Changed flags come from updateChangedFlags(9), not from the caller's int.
                SedentaryReminderScreenKt.SedentaryReminderScreen(sedentaryReminderViewState, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
