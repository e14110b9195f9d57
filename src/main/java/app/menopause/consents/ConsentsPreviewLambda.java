/*
 * Compose lambda that renders the consents screen for the view model fixed at construction. It
 * renders on every invocation and never asks the composer whether it may skip.
 */
package app.menopause.consents;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentsPreviewLambda implements Function2 {
    public final MenopauseConsentsViewModel $consents;

    public ConsentsPreviewLambda(MenopauseConsentsViewModel menopauseConsentsViewModel, int n) {
        this.$consents = menopauseConsentsViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // The changed flags passed on are computed from the constant 9 by updateChangedFlags, not
        // from the incoming argument.
        MenopauseConsentsScreenKt.MenopauseConsentsScreen(this.$consents, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
