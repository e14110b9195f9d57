/*
 * Compose lambda that redraws WellnessPlanDescription from a captured price, selection flag and
 * label, taking the Composer from its first argument.
 */
package app.onboarding.wellnessplan;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceContent implements Function2 {
    public final String $label;
    public final double $price;
    public final boolean $selected;

    public PriceContent(double price, boolean selected, String label, int changed) {
        // Kept as a primitive double, so the description never receives a null or boxed price.
        this.$price = price;
        this.$selected = selected;
        this.$label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags always come from updateChangedFlags(1), and obj2 is never read.
        WellnessPlanScreenKt.WellnessPlanDescription(this.$price, this.$selected, this.$label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
