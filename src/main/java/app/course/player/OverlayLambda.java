/*
 * Stores the inputs of PlaybackControlsComponentKt.PlaybackControlsComponent and repeats that call
 * whenever it is invoked with a Composer and a flags value. The two boolean fields keep fixed
 * positions, so swapping enabled and visible in a caller would still compile but change what is
 * rendered.
 */
package app.course.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.CourseVideoInfoProps;
import app.playback.PlaybackControls;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayLambda implements Function2 {
    public final PlaybackControls $state;
    public final CourseVideoInfoProps $otherState;
    public final boolean $enabled;
    public final boolean $visible;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * The parameter order here mirrors the argument order used in invoke, so the two must be
     * changed together.
     */
    public OverlayLambda(PlaybackControls state, CourseVideoInfoProps otherState, boolean enabled, boolean visible, Function0 onClick, Modifier modifier, int changed) {
        this.$state = state;
        this.$otherState = otherState;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        PlaybackControls playbackControls = this.$state;
        CourseVideoInfoProps courseVideoInfoProps = this.$otherState;
        boolean enabled = this.$enabled;
        boolean visible = this.$visible;
        Function0 onClick = this.$onClick;
        Modifier modifier = this.$modifier;
        // The flags are the captured value with bit 1 set, passed through
        // RecomposeScopeImplKt.updateChangedFlags. For example, a captured 8 becomes 9.
        PlaybackControlsComponentKt.PlaybackControlsComponent(playbackControls, courseVideoInfoProps, enabled, visible, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
