/*
 * Lets the Compose runtime re-run MetricOption with the captured value text, unit text, animation
 * direction and modifier. The incoming flags are unboxed and dropped. The call always passes
 * updateChangedFlags(1), and the constructor's trailing int is never stored, so each replay gives
 * MetricOption identical flags.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.trainings.screens.workout.distance.MetricChangeAnimationDirection;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricChangeComposable implements Function2 {
    public final String value;
    public final String unit;
    public final MetricChangeAnimationDirection direction;
    public final Modifier modifier;

    public MetricChangeComposable(String value, String unit, MetricChangeAnimationDirection metricChangeAnimationDirection, Modifier modifier, int i) {
        this.value = value;
        this.unit = unit;
        this.direction = metricChangeAnimationDirection;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The string arguments keep their order, value before unit, and swapping them would show
        // the unit where the number belongs.
        WelneNixScreenKt.MetricOption(this.value, this.unit, this.direction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
