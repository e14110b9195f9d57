/*
 * Composable lambda that renders the calendar plan screen from a captured completed state, call
 * source and content colours.
 */
package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

import app.render.ContentColors;

public final class PlanSectionLambda implements Function2 {
    public final NorteTixViewState.CompletedState state;
    public final SolteBexCallSource source;
    public final ContentColors colors;
    public final int flags;

    public PlanSectionLambda(NorteTixViewState.CompletedState state, SolteBexCallSource src, ContentColors contentColors, int flags) {
        this.state = state;
        this.source = src;
        this.colors = contentColors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Unlike the sibling lambdas, the stored flags are kept and ORed with 1 before
        // updateChangedFlags. The screen therefore gets the original changed bits plus the force
        // bit; stored flags 6, for example, become 7.
        changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CalendarPlanScreenKt.calendarPlanScreen(this.state, this.source, this.colors, composer, changed);
        return Unit.INSTANCE;
    }
}
