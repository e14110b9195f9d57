package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.nortetix.calendar.UserGoalProps;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action that builds a new DaySelectEffect from the captured view model on every call and
 * passes it to BuildersKt.launch with the scope.
 */
public final class LaunchViewModelAction implements Function0 {
    public final CoroutineScope scope;
    public final UserGoalProps viewModel;

    public LaunchViewModelAction(CoroutineScope scope, UserGoalProps viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        DaySelectEffect effect = new DaySelectEffect(viewModel, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
