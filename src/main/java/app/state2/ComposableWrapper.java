/*
 * Composable lambda that renders BandConsentScreen for the stored content when the composer
 * invokes it with a Composer and a changed-flags argument.
 */
package app.state2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper implements Function2 {
    public final BandConsentViewState content;

    public ComposableWrapper(BandConsentViewState content, int changed) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        Composer composer = (Composer)paramObject;
        // Always passes RecomposeScopeImplKt.updateChangedFlags(9), whatever the caller supplied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        // The same content object is rendered on every invocation, so showing different consent
        // data needs a new wrapper.
        BandConsentScreenKt.BandConsentScreen(this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
