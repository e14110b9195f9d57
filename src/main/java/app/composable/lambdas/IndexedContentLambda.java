package app.composable.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that renders StoriesItem for the two captured ints.
 */
public final class IndexedContentLambda implements Function2 {

    public final int $first;

    public final int $second;

    public IndexedContentLambda(int first, int second, int changed) {
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Unlike the other calls here, StoriesItem takes the Composer as its last argument.
        StoriesMealPlanScreenKt.StoriesItem(this.$first, this.$second, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
        return Unit.INSTANCE;
    }
}
