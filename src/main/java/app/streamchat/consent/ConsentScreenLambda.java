/*
 * Renders StreamChatConsentScreen for a fixed view state captured at construction, using the
 * composer passed in and replacing the caller's flags with updateChangedFlags(9).
 */
package app.streamchat.consent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentScreenLambda implements Function2 {
    public final StreamChatConsentViewState viewState;

    public ConsentScreenLambda(StreamChatConsentViewState streamChatConsentViewState, int i) {
        this.viewState = streamChatConsentViewState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        StreamChatConsentScreenKt.StreamChatConsentScreen(this.viewState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
