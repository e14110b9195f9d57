/*
 * Wraps a single modifier and, on invoke, draws FastingCardsKt.howToGetReadyCard with it and the
 * Composer it receives.
 */
package app.fasting.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ModifierOnlyContent implements Function2 {
    public final Modifier $modifier;

    public ModifierOnlyContent(Modifier modifier, int i) {
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are always updateChangedFlags(1). The caller's integer only goes through the
        // Number cast.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FastingCardsKt.howToGetReadyCard(this.$modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
