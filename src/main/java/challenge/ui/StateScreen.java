/*
 * Replays WorkoutHeader for a captured loaded workout state and modifier whenever Compose invokes
 * this content function.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenges.details.ChallengeWorkoutState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateScreen implements Function2 {
    public final ChallengeWorkoutState.Loaded loadedState;
    public final Modifier modifier;

    /**
     * The int argument is discarded, and invoke always sends the constant 49 through
     * updateChangedFlags instead.
     */
    public StateScreen(ChallengeWorkoutState.Loaded loaded, Modifier modifier, int i) {
        this.loadedState = loaded;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Composer's Integer is only cast, so its value never affects the header.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        WorkoutComposablesKt.WorkoutHeader(this.loadedState, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
