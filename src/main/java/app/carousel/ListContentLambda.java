/*
 * Replays a CaltaTixComposables.WorkoutPreviewsRow call with a stored modifier and list, taking
 * the Composer from p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int $changed;
    /**
     * Kept by reference, so WorkoutPreviewsRow sees the list as it is at invoke time.
     */
    public final List $data;
    public final Modifier $modifier;

    public ListContentLambda(int changed, Modifier modifier, List data) {
        this.$modifier = modifier;
        this.$data = data;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags and composer come first. $changed | 1 sets bit 0 before updateChangedFlags, so
        // a stored 0 gives updateChangedFlags(1).
        CaltaTixComposables.WorkoutPreviewsRow(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$data);
        return Unit.INSTANCE;
    }
}
