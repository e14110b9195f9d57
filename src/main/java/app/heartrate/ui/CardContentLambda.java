/*
 * Holds every argument of one CircleProgressKt.CircleProgress call so that the call can be
 * replayed later with only a Composer. invoke casts p1 to Composer and checks that p2 is an
 * Integer without using its value. It then calls CircleProgress with the stored fields in
 * constructor order, followed by the Composer and the two flag values, and always returns
 * Unit.INSTANCE.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardContentLambda implements Function2 {
    public final Modifier modifier;
    public final Integer count;
    public final int flags;
    public final ScoreLevelCircleStyle state;
    public final String title;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final Long timeoutMs;
    public final int changed;
    public final int defaultFlags;

    /**
     * Nothing is checked here; count and timeoutMs are boxed, may be null, and reach
     * CircleProgress as given.
     */
    public CardContentLambda(Modifier modifier, Integer count, int flags, ScoreLevelCircleStyle state, String title, boolean enabled, int width, int height, Long timeoutMs, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.count = count;
        this.flags = flags;
        this.state = state;
        this.title = title;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.timeoutMs = timeoutMs;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // If p1 is not a Composer or p2 is not an Integer, a ClassCastException is thrown before
        // anything is drawn.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit of changed is always set before RecomposeScopeImplKt.updateChangedFlags, e.g. 4 becomes 5. defaultFlags is
        // passed unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CircleProgressKt.CircleProgress(modifier, count, flags, state, title, enabled, width, height, timeoutMs, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
