/*
 * Replays a CarouselItemComposables.TitledItemsSection call with a stored title, value, action
 * list and padding, taking the Composer from p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ToolbarLambda implements Function2 {
    /**
     * Stored by reference, so TitledItemsSection sees the list's contents at invoke time.
     */
    public final List $actions;
    public final int $changed;
    public final PaddingValues theme;
    public final String $title;
    public final String $value;

    public ToolbarLambda(int changed, String title, String value, List actions, PaddingValues theme) {
        this.theme = theme;
        this.$title = title;
        this.$value = value;
        this.$actions = actions;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags and composer lead the call. $changed | 1 sets bit 0 before updateChangedFlags,
        // so 6 becomes updateChangedFlags(7).
        CarouselItemComposables.TitledItemsSection(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$title, this.$value, this.$actions, this.theme);
        return Unit.INSTANCE;
    }
}
