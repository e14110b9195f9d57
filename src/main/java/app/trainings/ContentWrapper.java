/*
 * Function2 that composes TrainingsScreenKt.TrackScreenViewed again with the screen state and
 * coroutine scope captured at construction, using the Composer it is given; its second argument is
 * not read.
 */
package app.trainings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContentWrapper implements Function2 {
    public final ScreenState state;

    public final CoroutineScope scope;

    /**
     * Changed-flag bits captured once at construction and reused, with bit 0 set, on every invoke.
     */
    public final int flags;

    public ContentWrapper(ScreenState screenState, CoroutineScope coroutineScope, int n) {
        super();
        this.state = screenState;
        this.scope = coroutineScope;
        this.flags = n;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags: flags 0 gives 1, flags 6 gives 7, and flags 5 stays
        // 5.
        TrainingsScreenKt.TrackScreenViewed(this.state, this.scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
