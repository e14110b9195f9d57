/*
 * Compose lambda that renders WellnessPlanScreen with the fragment's current store, unless the
 * composer is allowed to skip.
 */
package app.onboarding.wellnessplan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.wellnessplan.WellnessPlanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WellnessPlanContent implements Function2 {
    public final WellnessPlanFragment fragment;

    public WellnessPlanContent(WellnessPlanFragment wellnessPlanFragment) {
        this.fragment = wellnessPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be a boxed Integer holding the change flags.
        int intValue = ((Integer) obj2).intValue();
        // This skips only when flags & 3 equals 2 and the composer permits skipping; for example,
        // 6 & 3 = 2 may skip, while 7 & 3 = 3 always renders.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            WellnessPlanScreenKt.WellnessPlanScreen((WellnessPlanStore) this.fragment.viewModel.getValue(), composer, 8);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
