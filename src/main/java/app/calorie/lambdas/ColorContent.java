/*
 * Function2 adapter that renders PopupTitle with the stored title-visibility and compact flags.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorContent implements Function2 {
    public final boolean $isCompact;
    public final boolean $isTitleVisible;

    /**
     * The leading int comes before the two booleans, and isTitleVisible comes before isCompact, so
     * callers must keep that positional order.
     */
    public ColorContent(int i, boolean isTitleVisible, boolean isCompact) {
        this.$isTitleVisible = isTitleVisible;
        this.$isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalorieTrackerLoggingOptionsPopupKt.PopupTitle(this.$isTitleVisible, this.$isCompact, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
