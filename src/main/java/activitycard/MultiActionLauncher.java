/*
 * One Function0 class serves three launch actions, chosen by the int given at construction. Each
 * invoke casts the stored target to the type that action expects, wraps it in a new coroutine body
 * and launches it on the stored scope, returning Unit at once. The caller must pair each action
 * number with a target of the matching type.
 */
package activitycard;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealTFieldContinuation;

import app.bracelets.sync.MetricClickedContinuation;
import app.bracelets.sync.ProfileUnitsViewState;
import app.tortatia.progress.ActivityProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MultiActionLauncher implements Function0 {
    /**
     * 0 launches ActivityCardCoroutine for an ActivityProps target and 1 launches
     * EditMealTFieldContinuation for a CalorieTrackerEditMealViewState target; every other value,
     * negatives included, takes the default branch.
     */
    public final int actionType;
    public final CoroutineScope scope;
    /**
     * Typed as Object because its real type depends on actionType; it is only cast inside invoke,
     * so a mismatch throws ClassCastException on the first call, not at construction.
     */
    public final Object target;

    public MultiActionLauncher(int i, Object obj, CoroutineScope coroutineScope) {
        this.actionType = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                ActivityProps activityProps = (ActivityProps) this.target;
                ActivityCardCoroutine activityCardCoroutine = new ActivityCardCoroutine(activityProps, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, activityCardCoroutine);
                return Unit.INSTANCE;
            case 1:
                CalorieTrackerEditMealViewState calorieTrackerEditMealViewState = (CalorieTrackerEditMealViewState) this.target;
                EditMealTFieldContinuation editMealTFieldContinuation = new EditMealTFieldContinuation(calorieTrackerEditMealViewState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, editMealTFieldContinuation);
                return Unit.INSTANCE;
            // Any number other than 0 or 1 lands here; for example, actionType 5 with a
            // ProfileUnitsViewState target starts MetricClickedContinuation.
            default:
                ProfileUnitsViewState profileUnitsViewState = (ProfileUnitsViewState) this.target;
                MetricClickedContinuation metricClickedContinuation = new MetricClickedContinuation(profileUnitsViewState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, metricClickedContinuation);
                return Unit.INSTANCE;
        }
    }
}
