/*
 * Keeps the two strings, an int and a modifier of a showNumberedItem call so Compose can repeat
 * it. invoke ignores its Integer argument, rebuilds the changed mask and passes $$default
 * unchanged.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledModifierLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final String $primary;
    public final String $secondary;
    public final Modifier $third;
    public final int $tertiary;

    public LabeledModifierLambda(
            String string,
            String string2,
            int n,
            Modifier modifier,
            int n2,
            int n3) {
        this.$primary = string;
        this.$secondary = string2;
        this.$tertiary = n;
        // $third holds the modifier, which is passed first in the call even though the constructor
        // takes it fourth.
        this.$third = modifier;
        this.$$changed = n2;
        this.$$default = n3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // In this call the mask comes before the composer, and the default mask comes last; a
        // stored 0 becomes 1.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NumberedItemKt.showNumberedItem(
                this.$third,
                this.$primary,
                this.$secondary,
                this.$tertiary,
                l,
                composer,
                this.$$default);
        return Unit.INSTANCE;
    }
}
