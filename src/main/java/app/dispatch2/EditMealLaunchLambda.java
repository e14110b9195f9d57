/*
 * Two actions sit behind one Function0, chosen by id: invoking it starts SynoBexScreenShown for id
 * 0, or EditMealUFieldContinuation for any other id, built from the captured state. The launch
 * adds only the empty context and uses default start, so the coroutine runs in the scope's own
 * context and is scheduled at once. invoke returns Unit without waiting for the coroutine to
 * finish.
 */
package app.dispatch2;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealUFieldContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EditMealLaunchLambda implements Function0 {
    public final int id;
    public final CoroutineScope scope;
    public final Object state;

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Id 0 expects a WithdrawSynoBexViewState. Any other id expects a
            // CalorieTrackerEditMealViewState, or the cast throws ClassCastException.
            case 0:
                SynoBexScreenShown screenShown = new SynoBexScreenShown((WithdrawSynoBexViewState) this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, screenShown);
                return Unit.INSTANCE;
            default:
                EditMealUFieldContinuation continuation = new EditMealUFieldContinuation((CalorieTrackerEditMealViewState) this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments arrive as id, state, scope, which is not the order the fields are declared in.
     */
    public EditMealLaunchLambda(int i, Object obj, CoroutineScope coroutineScope) {
        this.id = i;
        this.scope = coroutineScope;
        this.state = obj;
    }
}
