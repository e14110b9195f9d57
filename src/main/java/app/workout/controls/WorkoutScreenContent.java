/*
 * Composable content lambda that captures everything one GetReadyComposables.GetReadyOverlay call
 * needs and repeats the call with the Composer supplied at invoke time. That covers the exercise
 * step, its effect identity, the overlay position, sound button props, previous, next and sound
 * handlers, and a readiness flag. The flags argument of invoke is unboxed and not read further.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;
import app.screens.workout.WorkoutStep;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WorkoutScreenContent implements Function2 {
    public final WorkoutStep.Content.Exercise exercise;
    public final UiEffectIdentity identity;
    public final GetReadyOverlayPosition position;
    public final SoundSettingsButtonProps soundProps;
    /**
     * Forwarded as the last argument of GetReadyOverlay, after the three handlers.
     */
    public final boolean isReady;
    public final Function0 onPreviousClick;
    public final Function0 onNextClick;
    public final Function1 onSoundClick;
    public final int changed;

    /**
     * The constructor order differs from the field order: changed comes first, then position,
     * identity and exercise, and isReady comes last. Callers must follow this signature rather
     * than the field list.
     */
    public WorkoutScreenContent(int changed, GetReadyOverlayPosition position, UiEffectIdentity identity, WorkoutStep.Content.Exercise exercise, SoundSettingsButtonProps soundProps, Function0 onPreviousClick, Function0 onNextClick, Function1 onSoundClick, boolean isReady) {
        this.exercise = exercise;
        this.identity = identity;
        this.position = position;
        this.soundProps = soundProps;
        this.isReady = isReady;
        this.onPreviousClick = onPreviousClick;
        this.onNextClick = onNextClick;
        this.onSoundClick = onSoundClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // GetReadyOverlay takes its flags first and the composer second. The flags come from the
        // captured changed with its lowest bit set, not from the invoke argument. For example,
        // changed 4 becomes 5 before RecomposeScopeImplKt.updateChangedFlags.
        GetReadyComposables.GetReadyOverlay(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composerT, this.position, this.identity, this.exercise, this.soundProps, this.onPreviousClick, this.onNextClick, this.onSoundClick, this.isReady);
        return Unit.INSTANCE;
    }
}
