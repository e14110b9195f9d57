/*
 * Replays a PlanStatsRow call with a captured title and subtitle under the composer passed to
 * invoke.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent
implements Function2 {
    public final String $subtitle;
    public final String $title;

    /**
     * The changed argument is discarded, so the flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1)
     */
    public TextContent(String title, String subtitle, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        String title = this.$title;
        String subtitle = this.$subtitle;
        // The title goes first and the subtitle second. Both are Strings, so swapping them would
        // compile and put each text in the other's place.
        FastingPlansKt.PlanStatsRow(title, subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
