/*
 * Lets the Compose runtime re-run PlayPauseButton with the captured controls, action flow,
 * coroutine scope and modifier. The runtime's flags are unboxed and dropped. The call always
 * passes updateChangedFlags(3137), and the constructor's last int is discarded, so every replay
 * sends PlayPauseButton the same flags.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import actions.ActionFlow;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposable implements Function2 {
    public final TreadmillControls controls;
    public final ActionFlow actionFlow;
    public final CoroutineScope scope;
    public final Modifier modifier;

    public ToolbarComposable(TreadmillControls treadmillControls, ActionFlow actionFlow, CoroutineScope coroutineScope, Modifier modifier, int i) {
        this.controls = treadmillControls;
        this.actionFlow = actionFlow;
        this.scope = coroutineScope;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        WelneNixScreenKt.PlayPauseButton(this.controls, this.actionFlow, this.scope, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3137));
        return Unit.INSTANCE;
    }
}
