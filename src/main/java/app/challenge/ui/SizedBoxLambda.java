/*
 * Replays GroupChallengeTimerKt.TimerDivider with a captured modifier, two floats and a long, and
 * supplies the Composer from the first argument of invoke.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedBoxLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long duration;

    /**
     * Values are stored exactly as given; width, height and duration follow the modifier in that
     * order in the divider call.
     */
    public SizedBoxLambda(Modifier modifier, float width, float height, long duration, int i) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags always receives 1 here.
        GroupChallengeTimerKt.TimerDivider(modifier, width, height, duration, composer, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
        return Unit.INSTANCE;
    }
}
