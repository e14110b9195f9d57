package calorie.search.ui;

import app.sleep.modify.AddOrEditSleepDataPointViewState;
import app.sleep.modify.SetFlagFalseCoroutine;

import com.jalvivo.obvibex.calorie.tracker.ui.search.BackClickedEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * classId 0 needs a CalorieTrackerSearchViewState payload. Any other value needs an
 * AddOrEditSleepDataPointViewState payload.
 */
public final class DismissAction implements Function0 {
    public final int classId;
    public final ng2.m0_2 scope;

    public final Object payload;

    public final x2.v1_2 isVisible;

    public DismissAction(ng2.m0_2 coroutineScope, Object payload, x2.v1_2 mutableState, int classId) {
        this.classId = classId;
        this.scope = coroutineScope;
        this.payload = payload;
        this.isVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ng2.m0_2 coroutineScope = this.scope;
                CalorieTrackerSearchViewState calorieTrackerSearchViewState = (CalorieTrackerSearchViewState) this.payload;
                x2.v1_2 mutableState = this.isVisible;
                // Passes true where OpenSearchAction passes false. isVisible is handed over here
                // and is not changed.
                ng2.g_2.c(coroutineScope, null, null, new BackClickedEffect(calorieTrackerSearchViewState, true, mutableState, null), 3);
                return Unit.INSTANCE;
            default:
                ng2.g_2.c(this.scope, null, null, new SetFlagFalseCoroutine((AddOrEditSleepDataPointViewState) this.payload, null), 3);
                // Set after the ng2.g_2.c call, within the same invoke.
                this.isVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
