/*
 * Zero-argument callback that launches one of two coroutines in the held scope, chosen by mode.
 * Mode 0 launches ChatLaunchJobEffect for a ChatScreenState; any other value launches
 * FinishMealPlanEffect for a FinishMealPlanViewState. target is typed Object, so the match between
 * mode and target is checked only by the casts in invoke.
 */
package priviza.chat;

import app.mealplan.finish.FinishMealPlanEffect;
import app.mealplan.finish.FinishMealPlanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchJobAction implements Function0 {
    public final CoroutineScope scope;
    public final Object target;
    public final int mode;

    public LaunchJobAction(int mode, Object target, CoroutineScope scope) {
        this.mode = mode;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // A mode that does not fit its target fails with ClassCastException on the cast, before
        // anything is launched.
        switch (mode) {
            case 0: {
                ChatScreenState chatState = (ChatScreenState) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatLaunchJobEffect(chatState, null));
                return Unit.INSTANCE;
            }
            default: {
                FinishMealPlanViewState viewState = (FinishMealPlanViewState) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishMealPlanEffect(viewState, null));
                return Unit.INSTANCE;
            }
        }
    }
}
