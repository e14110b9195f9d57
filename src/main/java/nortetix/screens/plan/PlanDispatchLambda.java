/*
 * Renders one of three screens chosen by an integer type, with content and argument cast to match
 * the branch. Type 0 shows the completed-plan preview from a CompletedState and a scope. Type 1
 * shows the scale connection screen from a RenviBex state and a UI effect. Any other type shows
 * the complaint delete confirmation dialog. Only the type 0 branch honours the skip check; the
 * other two always call through with updateChangedFlags(9).
 */
package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen;
import androidx.compose.runtime.RecomposeScopeImplKt;

import complaint.ComplaintDeleteConfirmationDialogKt;
import complaint.ComplaintDeleteConfirmationViewState;

import kotlinx.coroutines.CoroutineScope;

import redux.UiEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

import app.renvibex.RenviBexScreen;
import app.renvibex.RenviBexViewState;

public final class PlanDispatchLambda implements Function2 {
    public final int type;
    public final Object content;
    public final Object argument;

    /**
     * Here current is stored as content and state as argument, so callers must order them to match
     * the casts in the chosen branch.
     */
    public PlanDispatchLambda(Object current, Object state, int changedFlags, int type) {
        this.type = type;
        this.content = current;
        this.argument = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed;
        Composer composer;
        int changedFlags;
        switch (this.type) {
            case 0:
                composer = (Composer) first;
                changedFlags = (Integer) second;
                // Skips only when the low two changed bits are 2 and the composer can skip;
                // otherwise the preview is drawn with changed flags 0.
                if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
                    CalendarPlanScreenKt.completedPlanPreview(((NorteTixViewState.CompletedState) this.content).completedPlanPreview, (CoroutineScope) this.argument, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) first;
                ((Integer) second).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(9);
                RenviBexScreen.ScaleConnectionScreen((RenviBexViewState) this.content, (UiEffect) this.argument, composer, changed);
                return Unit.INSTANCE;
            default:
                composer = (Composer) first;
                ((Integer) second).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(9);
                ComplaintDeleteConfirmationDialogKt.ComplaintDeleteConfirmationDialog((ComplaintDeleteConfirmationViewState) this.content, (SendComplaintSourceScreen) this.argument, composer, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Type 0 constructor: the completed state becomes content and the scope becomes argument, as
     * the first branch expects.
     */
    public PlanDispatchLambda(CoroutineScope scope, NorteTixViewState.CompletedState completedState) {
        this.type = 0;
        this.content = completedState;
        this.argument = scope;
    }
}
