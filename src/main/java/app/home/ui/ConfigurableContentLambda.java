/*
 * Holds the arguments of one PrepareEquipmentContent call so that Compose can run that call again
 * with the same values when its scope recomposes. invoke is the only entry point. It ignores its
 * Integer argument, rebuilds the changed mask from the stored one and passes every field in the
 * order the constructor received them, with the composer and the mask inserted before $$default.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurableContentLambda implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final int $first;
    public final int $fourth;
    public final Modifier $modifier;
    public final Integer $second;
    public final ComposableLambdaImpl $style;
    public final int $$changed;
    public final int $$default;
    public final int $third;

    public ConfigurableContentLambda(
            Modifier modifier,
            Integer num,
            int n,
            int n2,
            int n3,
            ComposableLambdaImpl composableLambda,
            boolean bl,
            int n4,
            int n5)
 {
        this.$modifier = modifier;
        this.$second = num;
        this.$first = n;
        this.$third = n2;
        this.$fourth = n3;
        this.$style = composableLambda;
        this.$enabled = bl;
        // Changed mask from the first call. It is only read by invoke, which sets its lowest bit
        // first.
        this.$$changed = n4;
        this.$$default = n5;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // For a stored mask of 6, 6 | 1 gives 7, which updateChangedFlags then adjusts. $$default
        // goes through untouched, so the default-argument bits match the first call.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PrepareEquipmentContentKt.PrepareEquipmentContent(
                this.$modifier,
                this.$second,
                this.$first,
                this.$third,
                this.$fourth,
                this.$style,
                this.$enabled,
                composer,
                l,
                this.$$default);
        return Unit.INSTANCE;
    }
}
