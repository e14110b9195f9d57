/*
 * Compose restart lambda that redraws DietTypesScreen with the stored DietTypeStore. The int
 * constructor argument is accepted but not kept.
 */
package app.onboarding.diet;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelComposableInvoker implements Function2 {
    public final DietTypeStore store;

    public PanelComposableInvoker(DietTypeStore dietTypeStore, int i) {
        this.store = dietTypeStore;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags argument is read and ignored. A fixed value goes through updateChangedFlags
        // instead.
        DietTypesScreenKt.DietTypesScreen(this.store, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
