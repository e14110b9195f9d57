/*
 * Replays an InfoListKt.InfoList call from eight stored values: a ContentPadding, a count, two
 * strings, a list, an Alignment, the changed flags and a final int. Only $changed is transformed,
 * and every other value is passed through in constructor order.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.layout.ContentPadding;
import androidx.compose.ui.Alignment;

public final class ListItemLambda implements Function2 {
    public final ContentPadding $bottomPadding;
    public final Alignment $content;
    public final int $count;
    public final String $descriptionRes;
    public final int $changed;
    public final List $image;
    public final String $labelRes;
    /**
     * Passed last, after the recomputed flags, and never combined with them.
     */
    public final int $valueRes;

    public ListItemLambda(ContentPadding bottomPadding, int count, String descriptionRes, String labelRes, List image, Alignment content, int changed, int valueRes) {
        this.$bottomPadding = bottomPadding;
        this.$count = count;
        this.$descriptionRes = descriptionRes;
        this.$labelRes = labelRes;
        this.$image = image;
        this.$content = content;
        this.$changed = changed;
        this.$valueRes = valueRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is ORed into $changed first, so a stored 16 becomes updateChangedFlags(17).
        InfoListKt.InfoList(this.$bottomPadding, this.$count, this.$descriptionRes, this.$labelRes, this.$image, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$valueRes);
        return Unit.INSTANCE;
    }
}
