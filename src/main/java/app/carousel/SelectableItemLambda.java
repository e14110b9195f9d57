/*
 * Replays a StoriesHeaderKt.InfoScreen call with a stored padding, selected flag, title and
 * subtitle. It takes the Composer from p1 and always returns Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class SelectableItemLambda implements Function2 {
    public final PaddingValues $padding;
    public final int $changed;
    public final boolean $selected;
    public final String $subtitle;
    public final String $title;

    /**
     * The strings are stored without null checks and forwarded as given.
     */
    public SelectableItemLambda(PaddingValues padding, boolean selected, String title, String subtitle, int changed) {
        this.$padding = padding;
        this.$selected = selected;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Values go through in constructor order. $changed | 1 sets bit 0 before
        // updateChangedFlags, so 2 becomes updateChangedFlags(3).
        StoriesHeaderKt.InfoScreen(this.$padding, this.$selected, this.$title, this.$subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
