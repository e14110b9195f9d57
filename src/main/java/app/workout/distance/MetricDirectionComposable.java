/*
 * Replays MetricChangeArrow with the captured direction and modifier. Unlike its siblings, it
 * keeps the constructor's int as the changed bits and forces bit 0 on before passing them through
 * updateChangedFlags. For example, changed 6 becomes 7.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.trainings.screens.workout.distance.MetricChangeAnimationDirection;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricDirectionComposable implements Function2 {
    public final MetricChangeAnimationDirection direction;
    public final Modifier modifier;
    /**
     * These are the caller's change bits from the original composition, reused unchanged on every
     * replay; the runtime's invoke flags never replace them.
     */
    public final int changed;

    public MetricDirectionComposable(MetricChangeAnimationDirection metricChangeAnimationDirection, Modifier modifier, int i) {
        this.direction = metricChangeAnimationDirection;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        WelneNixScreenKt.MetricChangeArrow(this.direction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
