/*
 * Composable content lambda that freezes the arguments of one WorkoutControlsPortrait call and
 * repeats that call with the Composer it is invoked with. Those arguments are the workout
 * controls, a modifier, playing and fullscreen flags, sound button props, and skip and exit
 * handlers. The flags given to invoke are unboxed and then dropped, so the recomposition flags
 * always come from the captured pair.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.screens.workout.WorkoutControls;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final WorkoutControls controls;
    public final Modifier modifier;
    public final boolean isPlaying;
    public final boolean isFullscreen;
    public final SoundSettingsButtonProps soundProps;
    public final Function0 onSkipClick;
    public final Function0 onExitClick;
    public final int changed;
    public final int changed2;

    /**
     * Parameters are stored one to one in the order given. The two flag words must come last,
     * changed before changed2.
     */
    public ScreenContent(WorkoutControls controls, Modifier modifier, boolean isPlaying, boolean isFullscreen, SoundSettingsButtonProps soundProps, Function0 onSkipClick, Function0 onExitClick, int changed, int changed2) {
        this.controls = controls;
        this.modifier = modifier;
        this.isPlaying = isPlaying;
        this.isFullscreen = isFullscreen;
        this.soundProps = soundProps;
        this.onSkipClick = onSkipClick;
        this.onExitClick = onExitClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // Only the first flags word gets its lowest bit set, and changed2 passes through
        // unchanged. For example, changed 8 becomes 9 before RecomposeScopeImplKt.updateChangedFlags.
        WorkoutControlsPortraitKt.WorkoutControlsPortrait(this.controls, this.modifier, this.isPlaying, this.isFullscreen, this.soundProps, this.onSkipClick, this.onExitClick, composerT, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
