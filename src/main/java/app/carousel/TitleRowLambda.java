/*
 * Replays a StoriesDoneScreen.WorkoutInfoRow call with a stored modifier, title and value. It
 * takes the Composer from p1 and returns Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleRowLambda implements Function2 {
    public final int $default;
    public final String $title;
    public final int $changed;
    public final Modifier $modifier;
    public final String $value;

    public TitleRowLambda(int defaultFlags, int changed, Modifier modifier, String title, String value) {
        this.$modifier = modifier;
        this.$title = title;
        this.$value = value;
        this.$default = defaultFlags;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // $default goes in unchanged after the composer. $changed gets bit 0 set and passes
        // through updateChangedFlags, so 2 becomes updateChangedFlags(3).
        StoriesDoneScreen.WorkoutInfoRow(this.$modifier, this.$title, this.$value, composer, this.$default, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
