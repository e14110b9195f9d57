/*
 * Replays DailyPracticeSection whenever Compose invokes this content function, using a captured
 * workout state, video props, item list, workout, click callback and modifier. Only these six
 * values cross from the call site. The flags sent to the child are a constant, so nothing about
 * the caller's changed state is forwarded.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenges.details.ChallengeVideoProps;
import app.challenges.details.ChallengeWorkoutState;

import challenge.Workout;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenHost implements Function2 {
    public final ChallengeWorkoutState workoutState;
    public final ChallengeVideoProps videoProps;
    /**
     * The List reference is stored as given, so the same list object is handed to
     * DailyPracticeSection on every invoke.
     */
    public final List items;
    public final Workout workout;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The last int argument is not kept. invoke always passes the fixed 196609 through RecomposeScopeImplKt.updateChangedFlags,
     * whatever the caller gave.
     */
    public ScreenHost(ChallengeWorkoutState challengeWorkoutState, ChallengeVideoProps challengeVideoProps, List list, Workout workout, Function0 function0, Modifier modifier, int i) {
        this.workoutState = challengeWorkoutState;
        this.videoProps = challengeVideoProps;
        this.items = list;
        this.workout = workout;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        // The Integer passed by the Composer is only type-checked and plays no part in the flags
        // computed above.
        DailyPracticeSectionKt.DailyPracticeSection(this.workoutState, this.videoProps, this.items, this.workout, this.onClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
