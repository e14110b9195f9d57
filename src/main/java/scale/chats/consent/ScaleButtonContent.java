/*
 * Composable-style lambda that renders PrivacyPolicyText with the stored modifier and click
 * handler. Compose invokes it with a Composer and an Integer.
 */
package scale.chats.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaleButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;

    public ScaleButtonContent(Function0 function0, Modifier modifier, int n) {
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second an Integer; either wrong type
        // throws ClassCastException.
        final var composer = (Composer) object;
        ((Integer) object2).intValue();
        // The flags come from a constant run through updateChangedFlags, not from the incoming
        // integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ScaleChatsConsentScreenKt.PrivacyPolicyText(changedFlags, composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
