/*
 * Wraps ChallengeWorkoutDetails as a two-argument Compose content function, replaying the captured
 * loaded state, bitmap, modifier and flags each time the Composer calls it.
 */
package challenge.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenges.details.ChallengeWorkoutState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapScreen implements Function2 {
    public final ChallengeWorkoutState.Loaded loadedState;
    public final Bitmap bitmap;
    public final Modifier modifier;
    public final int changed;

    public BitmapScreen(ChallengeWorkoutState.Loaded loaded, Bitmap bitmap, Modifier modifier, int i) {
        this.loadedState = loaded;
        this.bitmap = bitmap;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Composer's Integer is discarded, and the stored flags get their lowest bit set
        // before updateChangedFlags, so a stored 6 goes in as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WorkoutComposablesKt.ChallengeWorkoutDetails(this.loadedState, this.bitmap, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
