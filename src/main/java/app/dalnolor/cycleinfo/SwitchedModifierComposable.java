/*
 * Composable lambda that draws one of two modifier-only screens chosen by variant, computing a new
 * flag value on each call.
 */
package app.dalnolor.cycleinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dortetro.DorteTroDonePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 renders StoriesDescription, and every other value renders
 * DorteTroDonePage.donePage. The first constructor argument is ignored.
 */
public final class SwitchedModifierComposable implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    /**
     * Passed unchanged to whichever screen the variant selects.
     */
    public final Modifier modifier;

    public SwitchedModifierComposable(int i, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Composer cast happens before the switch, so a first argument that is not a Composer
        // fails for both variants.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Each branch builds its flags from its own constant, so the two screens receive
                // different flag values. The Integer is unboxed first and throws if it is null.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                CycleInfoInputPageKt.StoriesDescription(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Any variant other than 0, including negative values, ends up here.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DorteTroDonePage.donePage(this.modifier, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
