/*
 * Compose callback that renders CoachChangeSheet from the view state and flow captured at
 * construction; the Integer it receives only gets a null and type check.
 */
package coachinfo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class StatePanel implements Function2 {
    public final ViewState state;
    public final Flow item;

    /**
     * The int argument is not kept.
     */
    public StatePanel(ViewState viewState, Flow item, int i) {
        this.state = viewState;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CoachProfileComposables.CoachChangeSheet(this.state, this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
