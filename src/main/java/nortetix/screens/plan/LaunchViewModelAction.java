package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.nortetix.calendar.UserGoalProps;

/**
 * Click action that builds a new DaySelectEffect from the captured view model on every call and
 * passes it to ng2.g_2.c with the scope.
 */
public final class LaunchViewModelAction implements Function0 {
    public final ng2.m0_2 scope;
    public final UserGoalProps viewModel;

    public LaunchViewModelAction(ng2.m0_2 scope, UserGoalProps viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        DaySelectEffect effect = new DaySelectEffect(viewModel, null);
        ng2.g_2.c(scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
