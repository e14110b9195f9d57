/*
 * Captures the arguments of a StoriesWelcomeContent call so Compose can repeat it on
 * recomposition. The field names do not match the roles they play: invoke passes them in
 * constructor order, with the string, list, modifier, second string, int, float and alignment
 * first, then the composer and the two masks.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailedTextLambda implements Function2<Composer, Integer, Unit> {
    public final Alignment $alignment;
    public final int $first;
    public final float $second;
    public final List $third$1;
    public final Modifier $third;
    public final String $alignment$1;
    public final String $fourth;
    public final int $second$1;
    public final int $first$1;

    public DetailedTextLambda(
            String string,
            List list,
            Modifier modifier,
            String string2,
            int n,
            float f,
            Alignment alignment,
            int n3,
            int n4) {
        this.$alignment$1 = string;
        this.$third$1 = list;
        this.$third = modifier;
        this.$fourth = string2;
        this.$first = n;
        this.$second = f;
        this.$alignment = alignment;
        // $second$1 holds the changed mask and $first$1 holds the default mask, whatever their
        // names suggest.
        this.$second$1 = n3;
        this.$first$1 = n4;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The changed mask gets its lowest bit set before updateChangedFlags; for example, 2 | 1 =
        // 3. The default mask in $first$1 is passed as stored.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$second$1 | 1);
        StoriesWelcomeContentKt.StoriesWelcomeContent(
                this.$alignment$1,
                this.$third$1,
                this.$third,
                this.$fourth,
                this.$first,
                this.$second,
                this.$alignment,
                composer,
                l,
                this.$first$1);
        return Unit.INSTANCE;
    }
}
