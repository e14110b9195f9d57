/*
 * Click handler that starts one of three effects as a coroutine in the captured scope, chosen by
 * the mode set at construction. invoke returns as soon as the coroutine is launched.
 */
package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.contentbuilder.ui.MealPlanItemSuspendLambda;
import app.nortetix.stories.NorteTixStoriesButtonProps;
import app.playback.MealPlanItemProps;
import app.stories.tripleworkout.TopBarNavigationEffect;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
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

    /**
     * argument is held as Object and cast in invoke, so it must match mode. For example, mode 1
     * needs NorteTixStoriesButtonProps, or invoke throws ClassCastException.
     */
    public SwitchLaunchAction7(int i, Object obj, CoroutineScope coroutineScope) {
        this.mode = i;
        this.scope = coroutineScope;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Every call launches another coroutine. Nothing here cancels or merges earlier
                // ones.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectedSendNotificationEffect((SimulatorScreenState.Connected) this.argument, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopBarNavigationEffect((NorteTixStoriesButtonProps) this.argument, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MealPlanItemSuspendLambda((MealPlanItemProps) this.argument, null));
                return Unit.INSTANCE;
        }
    }
}
