/*
 * Captures a float, a long and flags, and on each invoke renders AppComponent.SizedContent with
 * them and the supplied Composer.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedComposable implements Function2 {
    public final float size;
    public final long color;
    public final int flags;

    /**
     * Constructor order is size, flags, color, the same order in which AppComponent.SizedContent
     * receives them in invoke.
     */
    public SizedComposable(float size, int flags, long color) {
        this.size = size;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The Integer argument is unboxed and ignored.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Flags sit between size and color and before the composer; 2 becomes RecomposeScopeImplKt.updateChangedFlags(3).
        AppComponent.SizedContent(this.size, changedFlags, this.color, composer);
        return Unit.INSTANCE;
    }
}
