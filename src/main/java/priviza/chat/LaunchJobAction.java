package priviza.chat;

import app.mealplan.finish.FinishMealPlanEffect;
import app.mealplan.finish.FinishMealPlanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchJobAction implements Function0 {
    public final ng2.m0_2 scope;
    public final Object target;
    public final int mode;

    public LaunchJobAction(int mode, Object target, ng2.m0_2 scope) {
        this.mode = mode;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 treats target as a ChatScreenState, and any other mode treats it as a
        // FinishMealPlanViewState. The caller must pair mode and target, or the cast throws.
        switch (mode) {
            case 0: {
                ChatScreenState chatState = (ChatScreenState) this.target;
                ng2.g_2.c(this.scope, null, null, new ChatLaunchJobEffect(chatState, null), 3);
                return Unit.a;
            }
            default: {
                FinishMealPlanViewState viewState = (FinishMealPlanViewState) this.target;
                ng2.g_2.c(this.scope, null, null, new FinishMealPlanEffect(viewState, null), 3);
                return Unit.a;
            }
        }
    }
}
