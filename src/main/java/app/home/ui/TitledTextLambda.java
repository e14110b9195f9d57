package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls InfoRow again with the captured strings and modifier.
 */
public final class TitledTextLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier;

    public TitledTextLambda(
            int n,
            int n2,
            Modifier modifier,
            String string,
            String string2) {
        // The first int argument is the default mask and the second is the flags. The first string
        // is the subtitle.
        this.$subtitle = string;
        this.$title = string2;
        this.$modifier = modifier;
        this.$$default = n;
        this.$$changed = n2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        WorkoutCardKt.InfoRow(this.$modifier, this.$subtitle, this.$title, composer, this.$$default, l);
        return Unit.INSTANCE;
    }
}
