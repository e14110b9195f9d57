/*
 * Compose lambda that, when invoked with a Composer, redraws the stats block from the title,
 * subtitle and description fixed when the instance was made, then returns Unit.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders StatsBlock from three captured strings, with flags from RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class LabelledText implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $description;

    public LabelledText(String str, String str2, String str3, int i) {
        this.$title = str;
        this.$subtitle = str2;
        this.$description = str3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order matters: title, subtitle and description are passed as StatsBlock's first
        // three arguments in that order.
        CaltaTixLoadedKt.StatsBlock(this.$title, this.$subtitle, this.$description, composer, changed);
        return Unit.INSTANCE;
    }
}
