package app.telvavan.ui;

import app.calorie.dailygoal.CalorieGoalUnitLoadEffect;
import app.calorie.dailygoal.CalorieUnitViewState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalorieGoalAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object state;

    /**
     * Argument order is kind, state, scope, and the state must match kind.
     */
    public CalorieGoalAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        // kind 0 expects the stories view state. Any other kind expects
        // CalorieUnitViewState.Loaded specifically, so another CalorieUnitViewState subtype throws
        // ClassCastException. Each call launches a new coroutine.
        switch (this.kind) {
            case 0:
                CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState = (CalisthenicsMaleEquipmentStoriesViewState) this.state;
                CoroutineLauncher.launch$default(this.scope, null, null, new SecondActionCoroutine(calisthenicsMaleEquipmentStoriesViewState, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch$default(this.scope, null, null, new CalorieGoalUnitLoadEffect((CalorieUnitViewState.Loaded) this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
