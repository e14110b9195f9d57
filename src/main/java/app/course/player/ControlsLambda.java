/*
 * Captures the arguments of FirstTimeControls.firstTimeControls so the call can be repeated with a
 * new Composer. invoke forwards the modifier, the CourseVideoInfoProps, the enabled flag and the
 * click callback in that order, then returns Unit.
 */
package app.course.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.CourseVideoInfoProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsLambda implements Function2 {
    public final Modifier $modifier;
    public final CourseVideoInfoProps $state;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $$changed;

    public ControlsLambda(Modifier modifier, CourseVideoInfoProps state, boolean enabled, Function0 onClick, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Modifier modifier = this.$modifier;
        CourseVideoInfoProps courseVideoInfoProps = this.$state;
        boolean enabled = this.$enabled;
        Function0 onClick = this.$onClick;
        // The flags passed on are the captured value with bit 1 forced on (for example, 4 becomes
        // 5), run through RecomposeScopeImplKt.updateChangedFlags. The Composer cast throws
        // ClassCastException if invoke gets any other type.
        FirstTimeControls.firstTimeControls(modifier, courseVideoInfoProps, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
