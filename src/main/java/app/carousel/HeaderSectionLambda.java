/*
 * Replays a CaltaTixComposables.WorkoutPreviewsSection call with a stored title, value string,
 * item list and padding, taking the Composer from p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class HeaderSectionLambda implements Function2 {
    public final int $changed;
    /**
     * Stored by reference, so edits to the list made before invoke are visible to
     * WorkoutPreviewsSection.
     */
    public final List $items;
    public final PaddingValues $padding;
    public final String $value;
    public final String $title;

    public HeaderSectionLambda(int changed, String title, String value, List items, PaddingValues padding) {
        this.$items = items;
        this.$padding = padding;
        this.$title = title;
        this.$value = value;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags and composer come first in this call, ahead of the title. $changed | 1 sets
        // bit 0, so a stored 8 becomes updateChangedFlags(9).
        CaltaTixComposables.WorkoutPreviewsSection(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$title, this.$value, this.$items, this.$padding);
        return Unit.INSTANCE;
    }
}
