package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.contentbuilder.ui.MealPlanItemSuspendLambda;
import app.nortetix.stories.NorteTixStoriesButtonProps;
import app.playback.MealPlanItemProps;
import app.stories.tripleworkout.TopBarNavigationEffect;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke launches a new coroutine in scope. Mode 0 runs ConnectedSendNotificationEffect on a
 * Connected state, and mode 1 runs TopBarNavigationEffect on NorteTixStoriesButtonProps.
 * Other modes run MealPlanItemSuspendLambda on MealPlanItemProps.
 */
public final class SwitchLaunchAction7 implements Function0 {

    public final int mode;

    public final CoroutineScope scope;

    public final Object argument;

    public SwitchLaunchAction7(int i, Object obj, CoroutineScope coroutineScope) {
        this.mode = i;
        this.scope = coroutineScope;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new ConnectedSendNotificationEffect((SimulatorScreenState.Connected) this.argument, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.launch(this.scope, null, null, new TopBarNavigationEffect((NorteTixStoriesButtonProps) this.argument, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new MealPlanItemSuspendLambda((MealPlanItemProps) this.argument, null), 3);
                return Unit.INSTANCE;
        }
    }
}
