/*
 * Composable lambda that replays a StoriesProgress.pageProgress call with the values captured at
 * construction, handing over only the composer it receives. The changed argument of invoke is
 * never read; the flags passed on are derived from the stored color field instead, so every run
 * uses the same inputs.
 */
package app.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentRenderer implements Function2<Composer, Integer, Unit> {

    public final long spacing;
    public final long contentPadding;

    public final Modifier verticalArrangement;

    public final int height;
    public final int $stable;

    /**
     * Serves only as the source of the changed-flags argument in invoke; it is not passed to
     * pageProgress as a value of its own.
     */
    public final int color;

    public final int width;

    /**
     * Each argument goes into its same-named field, in the same order that invoke later passes
     * them to pageProgress.
     */
    public ModifiedContentRenderer(int height, int width, Modifier verticalArrangement, long contentPadding, long spacing, int color, int $stable) {
        this.height = height;
        this.width = width;
        this.verticalArrangement = verticalArrangement;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.color = color;
        this.$stable = $stable;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // color is OR-ed with 1, forcing its lowest bit, before RecomposeScopeImplKt.updateChangedFlags. $stable is passed last,
        // unchanged.
        StoriesProgress.pageProgress(this.height, this.width, this.verticalArrangement, this.contentPadding, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.color | 1), this.$stable);
        return Unit.INSTANCE;
    }
}
