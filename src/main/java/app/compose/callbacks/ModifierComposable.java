/*
 * Wraps a CalorieSection call as a Compose content lambda that replays the stored modifier and
 * dirty value whenever it is invoked with a composer.
 */
package app.compose.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final int dirty;
    public final Modifier modifier;

    public ModifierComposable(int dirty, int i, Modifier modifier) {
        this.dirty = dirty;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming change flags are read and dropped, so the flags passed on always come from
        // the constant 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPlaybackControlsKt.CalorieSection(this.modifier, composer, this.dirty, changed);
        return Unit.INSTANCE;
    }
}
