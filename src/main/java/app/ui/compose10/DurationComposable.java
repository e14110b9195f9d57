/*
 * On each invoke, renders AppComponent.DurationContent with the converted flags first, then the
 * captured long, the Composer and finally the callback.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DurationComposable implements Function2 {
    public final long duration;
    public final Function0 onClick;
    public final int flags;

    /**
     * Parameter order (flags, duration, onClick) differs from field order. Flags 0 reaches
     * AppComponent.DurationContent as RecomposeScopeImplKt.updateChangedFlags(1), because bit 0 is
     * set in invoke.
     */
    public DurationComposable(int flags, long duration, Function0 onClick) {
        this.duration = duration;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        AppComponent.DurationContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.duration, composer, this.onClick);
        return Unit.INSTANCE;
    }
}
