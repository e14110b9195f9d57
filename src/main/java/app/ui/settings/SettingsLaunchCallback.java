/*
 * Click handler that launches one of three effects in a held coroutine scope, chosen by kind: a
 * ConditionalActionCoroutine for the stories view state, a ScreenEffectH for an available heart
 * rate state, or a WelbeLioEffectFourth for another view state.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.composable.controls.WelbeLioEffectFourth;
import app.composable.controls.WelbeLioViewState;
import app.heartrate.DashboardHeartRateState;
import app.heartrate.ScreenEffectH;
import kotlinx.coroutines.CoroutineScope;

/**
 * The kind picks both the effect and the required type of target. Kind 0 needs a
 * ChairWorkoutsMaleStoriesViewState, kind 1 a DashboardHeartRateState.Available, and any other
 * value a WelbeLioViewState. A mismatch throws ClassCastException on click.
 */
public final class SettingsLaunchCallback implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * The argument order differs from the field order: the target comes before the scope.
     */
    public SettingsLaunchCallback(int i, Object target, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ChairWorkoutsMaleStoriesViewState store = (ChairWorkoutsMaleStoriesViewState) target;
                // Each click launches a fresh coroutine with an empty context and the default
                // start mode, so rapid clicks can run several effects at once, and invoke returns
                // without waiting.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConditionalActionCoroutine(store, null));
                return Unit.INSTANCE;
            case 1:
                DashboardHeartRateState.Available state = (DashboardHeartRateState.Available) target;
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScreenEffectH(state, null));
                return Unit.INSTANCE;
            // Any kind other than 0 and 1, including negative values, falls through to this
            // branch.
            default:
                WelbeLioViewState dispatcher = (WelbeLioViewState) target;
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WelbeLioEffectFourth(dispatcher, null));
                return Unit.INSTANCE;
        }
    }
}
