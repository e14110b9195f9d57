/*
 * Function2 that re-renders FindBandBottomSheetKt.FindBandBottomSheet from the props, enabled
 * flag, click callback and elevation captured at construction, passing its first argument on as
 * the Composer.
 */
package app.bracelets.findband;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import band.settings.FindBandProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
    public final FindBandProps style;
    public final boolean enabled;
    public final Function0 onClick;
    public final float elevation;

    /**
     * Stores four values for later invoke calls; the fields are final, so each instance always
     * redraws with the same arguments.
     */
    public StyledContentLambda(FindBandProps style, boolean enabled, Function0 onClick,
                               float elevation, int flags) {
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(393);
        FindBandBottomSheetKt.FindBandBottomSheet(this.style, this.enabled, this.onClick, elevation, composer, changedFlags);
        // Returning Unit.INSTANCE satisfies Function2's Object return type, matching a Kotlin
        // lambda that returns nothing.
        return Unit.INSTANCE;
    }
}
