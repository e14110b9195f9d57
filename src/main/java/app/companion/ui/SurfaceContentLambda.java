/*
 * Composable slot content that hands a remembered ChannelHeaderLambda, keyed 188252915, to gf_2.a.
 * The Loaded state, the action callback and the view model are forwarded unchanged.
 */
package app.companion.ui;

import androidx.compose.material3.gf_2;
import androidx.compose.runtime.Composer;

import app.ui.chat.ChatMessageHandler;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final FensaRiaViewState.Loaded chatState;
    
    public final ChatMessageHandler viewModel;
    /**
     * This is ChatScaffoldLambda's onBack. It is passed on as ChannelHeaderLambda's onBack and
     * ends up as ChatHeader's click callback.
     */
    public final Function0 onAction;

    
    public SurfaceContentLambda(FensaRiaViewState.Loaded loaded, Function0 onAction, ChatMessageHandler chatMessageHandler) {
        this.chatState = loaded;
        this.onAction = onAction;
        this.viewModel = chatMessageHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With low bits 2 and a skipping composer, the header subtree is left as it was.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            ChatMessageHandler chatMessageHandler = this.viewModel;
            FensaRiaViewState.Loaded state = this.chatState;
            gf_2.a(null, null, 0L, 0L, 0.0F, 8, null, ComposableLambdaKt.rememberComposableLambda(188252915, true, new ChannelHeaderLambda(state, this.onAction, chatMessageHandler), composer, 0), composer, 12779520, 95);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
