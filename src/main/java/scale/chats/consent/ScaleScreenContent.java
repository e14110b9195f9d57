/*
 * Composable-style lambda that renders ScaleChatsConsentScreen from the stored view state, effect
 * identity and consent source. Compose invokes it with a Composer and an Integer.
 */
package scale.chats.consent;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;

import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleScreenContent implements Function2 {
    public final ScaleChatsConsentViewState module;
    public final UiEffectIdentity state;
    public final ScaleChatsConsentSource source;

    public ScaleScreenContent(ScaleChatsConsentViewState scaleChatsConsentViewState, UiEffectIdentity uiEffectIdentity, ScaleChatsConsentSource scaleChatsConsentSource, int n) {
        this.module = scaleChatsConsentViewState;
        this.state = uiEffectIdentity;
        this.source = scaleChatsConsentSource;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be an Integer, since it is unboxed, or a ClassCastException is
        // thrown.
        final var composer = (Composer) object;
        ((Integer) object2).intValue();
        // The flags passed on come from a constant run through updateChangedFlags, independent of
        // the incoming integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        // The screen receives the view state, effect identity and source in constructor order,
        // followed by the composer and flags.
        ScaleChatsConsentScreenKt.ScaleChatsConsentScreen(this.module, this.state, this.source, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
