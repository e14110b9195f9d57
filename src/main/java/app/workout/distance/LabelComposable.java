/*
 * Draws the in-progress state's workoutTimeLeft with TimerText at a fixed size, or skips the group
 * when Compose reports nothing changed.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final DistanceViewState.InProgress state;

    public LabelComposable(DistanceViewState.InProgress inProgress) {
        this.state = inProgress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // It skips only when the low two bits of flags equal 2 and the composer allows skipping.
        // For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 1 gives 1 and always
        // draws.
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            WelneNixScreenKt.TimerText(48, composer, SizeModifiers.sized(Modifier.Companion, 0.0f, 242, 1), this.state.workoutInfo.workoutTimeLeft);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
