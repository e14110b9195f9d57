/*
 * Composable lambda that renders AudioRecordingContent with the ChatViewState, CoroutineScope and
 * enabled flag given at construction.
 */
package telneto.chat;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenLambda implements Function2 {

    /**
     * Forwarded as the third argument of AudioRecordingContent.
     */
    public final boolean enabled;
    public final CoroutineScope scope;
    public final ChatViewState state;

    public ChatScreenLambda(ChatViewState chatViewState, CoroutineScope coroutineScope, boolean z, int i) {
        this.state = chatViewState;
        this.scope = coroutineScope;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags passed on are derived from the constant 1 through updateChangedFlags.
        AudioRecordingScreen.AudioRecordingContent(this.state, this.scope, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
