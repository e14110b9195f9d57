/*
 * Compose callback that renders one consent item through the held view data when it is called with
 * a Composer, then returns Unit.
 */
package app.ui.consent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import consentmodel.ConsentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentComposable implements Function2 {

    public final ConsentViewData viewData;

    public final ConsentModel.Item item;

    public ConsentComposable(ConsentViewData viewData, ConsentModel.Item item, int i) {
        this.viewData = viewData;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Rendering is delegated to ConsentViewData.render; the flags are the constant 1 run
        // through updateChangedFlags, not the caller's integer.
        this.viewData.render(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
