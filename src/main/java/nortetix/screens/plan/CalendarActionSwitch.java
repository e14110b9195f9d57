/*
 * Launches one of four suspend effects in a stored coroutine scope, chosen by an integer type code
 * fixed at construction. The content object is cast to the chosen effect's state class and handed
 * to it, so each type must be paired with its matching state. A mismatch only shows up as a
 * ClassCastException when the callback runs. Every branch launches with an empty context and
 * default start, so the scope's own context dispatches the effect and invoke returns Unit without
 * waiting for it.
 */
package nortetix.screens.plan;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexSecondStateEffect;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import fastlogin.checkinbox.FastLoginCheckInboxViewState;
import fastlogin.checkinbox.FirstActionSuspendBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;

import torsarex.LoadSleepPanel;
import torsarex.SleepPanelViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CalendarActionSwitch implements Function0 {
    /**
     * Selects the branch in invoke: 0 expects a loaded NorteTix state, 1 the fast-login inbox
     * state and 2 the sleep panel state.
     */
    public final int type;
    public final CoroutineScope scope;
    public final Object content;

    public CalendarActionSwitch(int i, Object content, CoroutineScope coroutineScope) {
        this.type = i;
        this.scope = coroutineScope;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlanInfoEffect((NorteTixViewState.LoadedState) this.content, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstActionSuspendBlock((FastLoginCheckInboxViewState) this.content, null));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSleepPanel((SleepPanelViewState) this.content, null));
                return Unit.INSTANCE;
            // Any type above 2, or a negative one, launches the period calendar effect, so content
            // must then be a QuameVexViewState.
            default:
                QuameVexViewState viewState = (QuameVexViewState) this.content;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuameVexSecondStateEffect(viewState, null));
                return Unit.INSTANCE;
        }
    }
}
