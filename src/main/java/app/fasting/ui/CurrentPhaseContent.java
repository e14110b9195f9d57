/*
 * Keeps the inputs of the fasting timer circle, which are a title, a progress value, the current
 * phase, a modifier, an elevation and a color. On invoke, it draws that circle through
 * FastingCircleKt.fastingTimerCircle with the Composer it receives.
 */
package app.fasting.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class CurrentPhaseContent implements Function2 {
    public final long $color;
    public final float $elevation;
    public final Modifier $modifier;
    public final float $progress;
    public final FastingViewState.CurrentFastViewState.CurrentPhase $state;
    public final String $title;

    public CurrentPhaseContent(String title, float progress, FastingViewState.CurrentFastViewState.CurrentPhase currentPhase, Modifier modifier, float elevation, long color, int i) {
        this.$title = title;
        this.$progress = progress;
        this.$state = currentPhase;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The casts require a Composer as the first argument and a Number as the second, or
        // ClassCastException is thrown.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on always come from RecomposeScopeImplKt.updateChangedFlags(1), whatever value the caller supplied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The values go out in constructor order, and the progress float and the color long pass
        // through unchanged. Only the composer and the flags come from this call.
        FastingCircleKt.fastingTimerCircle(this.$title, this.$progress, this.$state, this.$modifier, this.$elevation, this.$color, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
