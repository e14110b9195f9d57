package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls HomeScreen again with the captured arguments.
 */
public final class SpacedListLambda implements Function2<Composer, Integer, Unit> {
    public final long $arg0;
    public final float $arg2;
    public final float $arg3;
    public final List $args;
    public final int $columns;
    public final Modifier $modifier;
    public final int $qualifiers;
    public final int $res;

    public SpacedListLambda(
            int n,
            int n2,
            Modifier modifier,
            List list,
            int n3,
            float f,
            float f2,
            long j,
            int n4) {
        this.$qualifiers = n;
        this.$res = n2;
        this.$modifier = modifier;
        this.$args = list;
        this.$columns = n3;
        this.$arg2 = f;
        this.$arg3 = f2;
        this.$arg0 = j;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Flags are the fixed value 24577, so this call never depends on captured flags.
        int l = RecomposeScopeImplKt.updateChangedFlags(24577);
        // Argument order is the constructor's: both ints, modifier, list, column count, the two
        // floats, then the long.
        HomeScreenKt.HomeScreen(
                this.$qualifiers,
                this.$res,
                this.$modifier,
                this.$args,
                this.$columns,
                this.$arg2,
                this.$arg3,
                this.$arg0,
                composer,
                l);
        return Unit.INSTANCE;
    }
}
