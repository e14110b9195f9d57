/*
 * Callback that launches one of two coroutines in the captured scope, depending on kind. Kind 0
 * launches a SecondActionCoroutine on a calisthenics stories view state; otherwise it launches a
 * CalorieGoalUnitLoadEffect on a loaded calorie unit state.
 */
package app.telvavan.ui;

import app.calorie.dailygoal.CalorieGoalUnitLoadEffect;
import app.calorie.dailygoal.CalorieUnitViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalorieGoalAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object state;

    public CalorieGoalAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state field is untyped, so it must hold the type matching kind or this cast
                // throws ClassCastException.
                CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState = (CalisthenicsMaleEquipmentStoriesViewState) this.state;
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondActionCoroutine(calisthenicsMaleEquipmentStoriesViewState, null));
                return Unit.INSTANCE;
            default:
                // The default branch covers every kind other than 0. The state must be the Loaded
                // subtype, not just any CalorieUnitViewState.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CalorieGoalUnitLoadEffect((CalorieUnitViewState.Loaded) this.state, null));
                return Unit.INSTANCE;
        }
    }
}
