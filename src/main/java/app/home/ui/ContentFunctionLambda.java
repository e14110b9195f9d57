/*
 * Keeps the arguments of a StoriesHeader call, including the Function3 content slot, so Compose
 * can rerun it when its scope recomposes. invoke ignores its Integer argument and passes the
 * fields in constructor order, followed by the composer, the rebuilt changed mask and the default
 * mask.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentFunctionLambda implements Function2<Composer, Integer, Unit> {
    public final Function3 $content;
    public final int $first;
    public final int $fourth;
    public final Modifier $modifier;
    public final Integer $second;
    public final int $$changed;
    public final int $$default;
    public final int $third;

    public ContentFunctionLambda(
            Modifier modifier,
            Integer num,
            int n,
            int n2,
            int n3,
            Function3 composableLambda,
            int n4,
            int n5)
 {
        this.$modifier = modifier;
        this.$second = num;
        this.$first = n;
        this.$third = n2;
        this.$fourth = n3;
        // Slot content is kept as the same Function3 instance and handed back unchanged, so the
        // rerun draws the same content.
        this.$content = composableLambda;
        this.$$changed = n4;
        this.$$default = n5;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The lowest bit is ORed in before the Compose runtime adjusts the mask; for example, a
        // stored 4 becomes 5.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StoriesHeaderKt.StoriesHeader(
                this.$modifier,
                this.$second,
                this.$first,
                this.$third,
                this.$fourth,
                this.$content,
                composer,
                l,
                this.$$default);
        return Unit.INSTANCE;
    }
}
