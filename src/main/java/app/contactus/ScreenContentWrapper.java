/*
 * Adapts ContactUsDialog to a two-argument callback that receives a Composer and an int, passing
 * along the ThreeProvider captured at construction.
 */
package app.contactus;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentWrapper implements Function2 {
    public final ThreeProvider provider;

    /**
     * The int argument is accepted but not stored; only the provider is kept for invoke.
     */
    public ScreenContentWrapper(ThreeProvider provider, int i) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed value 9 always goes to RecomposeScopeImplKt.updateChangedFlags, whatever flags arrive in obj2.
        ContactUsDialogKt.ContactUsDialog(this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
