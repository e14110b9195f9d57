/*
 * Click action shared by several screens and chosen by a variant code. Variants 0 and 2 and the
 * default each launch a coroutine in the receiver scope that runs a screen-specific step with the
 * given view state. Variant 1 instead passes a HipsProps value straight to a callback.
 */
package profile.editweight;

import app.bracelets.sync.ProfileUnitsScreenKt;
import app.bracelets.sync.ProfileUnitsViewState;
import app.measurement.ui.HipsProps;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchingAction implements Function0 {
    /**
     * Selects the branch in invoke and fixes the expected types of receiver and argument: a
     * CoroutineScope plus a view state for the launching variants, or a Function1 plus a HipsProps
     * for variant 1.
     */
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public LaunchingAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // launch returns at once, the coroutine starts with default dispatching in the
                // scope's own context, and the returned Job is discarded.
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditWeightScreenKt.BackClickedInScreen((EditWeightViewState) this.argument, null));
                return Unit.INSTANCE;
            // Variant 1 runs synchronously on the calling thread instead of launching a coroutine.
            case 1:
                ((Function1) this.receiver).invoke(((HipsProps) this.argument).value);
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieTrackerEditMealScreenKt.EditMealStateAwaitContinuation((CalorieTrackerEditMealViewState) this.argument, null));
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 ends up here and treats the argument as a
            // ProfileUnitsViewState.
            default:
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileUnitsScreenKt.BackClickedInScreen((ProfileUnitsViewState) this.argument, null));
                return Unit.INSTANCE;
        }
    }
}
