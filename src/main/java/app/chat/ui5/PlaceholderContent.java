/*
 * Composable lambda with no captured state: invoking it with a Composer renders
 * ChannelScreenKt.UnreadLabel and returns Unit, so one instance can be reused wherever that label
 * is needed.
 */
package app.chat.ui5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The incoming flags are ignored; this call always passes RecomposeScopeImplKt.updateChangedFlags(1).
        ChannelScreenKt.UnreadLabel(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
