/*
 * Composable content lambda that keeps the arguments for one WorkoutOverlayKt.ExerciseVideoPlayer
 * call and repeats that call whenever it is invoked with a Composer. Those arguments are video
 * props, overlay state, a playing flag, an effect identity, a modifier, close and sound handlers,
 * and a nested overlay content lambda.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.factories3.UiEffectIdentity;
import app.screens.workout.VideoOverlayState;
import app.screens.workout.VideoProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContent implements Function2 {
    public final VideoProps videoProps;
    public final VideoOverlayState overlayState;
    public final boolean isPlaying;
    public final UiEffectIdentity identity;
    public final Modifier modifier;
    public final Function0 onClose;
    public final Function1 onSoundChanged;
    /**
     * Nested composable lambda handed to ExerciseVideoPlayer unchanged. It is not invoked here.
     */
    public final Function2 overlayContent;
    public final int changed;
    public final int changed2;

    public SheetContent(VideoProps videoProps, VideoOverlayState overlayState, boolean isPlaying, UiEffectIdentity identity, Modifier modifier, Function0 onClose, Function1 onSoundChanged, Function2 overlayContent, int changed, int changed2) {
        this.videoProps = videoProps;
        this.overlayState = overlayState;
        this.isPlaying = isPlaying;
        this.identity = identity;
        this.modifier = modifier;
        this.onClose = onClose;
        this.onSoundChanged = onSoundChanged;
        this.overlayContent = overlayContent;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // Only the first flag word is adjusted: changed gets bit 0 set and passes through
        // updateChangedFlags, so 2 becomes 3, while changed2 is forwarded raw.
        WorkoutOverlayKt.ExerciseVideoPlayer(this.videoProps, this.overlayState, this.isPlaying, this.identity, this.modifier, this.onClose, this.onSoundChanged, this.overlayContent, composerT, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
