/*
 * Keeps a list, a modifier and a nullable Integer so Compose can call StoriesContent again with
 * them. invoke ignores its Integer argument, rebuilds the changed mask and passes $$default
 * unchanged.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedListLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final List $collectable;
    public final Integer $res;
    public final Modifier $third;

    public IndexedListLambda(List list, Modifier modifier, Integer n, int n2, int n3) {
        // The list reference is stored as given and handed straight back on each rerun.
        this.$collectable = list;
        this.$third = modifier;
        this.$res = n;
        this.$$changed = n2;
        this.$$default = n3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // A stored mask of 8 becomes 9 here.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StoriesContentKt.StoriesContent(
                this.$collectable,
                this.$third,
                this.$res,
                composer,
                l,
                this.$$default);
        return Unit.INSTANCE;
    }
}
