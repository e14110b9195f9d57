/*
 * Replays a StoriesHeaderKt.SectionHeader call with a stored modifier and title, using the
 * Composer from p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    /**
     * Forwarded unchanged and placed between the composer and the flags.
     */
    public final int $default;
    public final Modifier $modifier;
    public final String $title;

    public LabelLambda(int defaultFlags, int changed, Modifier modifier, String title) {
        this.$title = title;
        this.$default = defaultFlags;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags are the constant updateChangedFlags(1), not computed from any stored value.
        StoriesHeaderKt.SectionHeader(this.$modifier, this.$title, composer, this.$default, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
