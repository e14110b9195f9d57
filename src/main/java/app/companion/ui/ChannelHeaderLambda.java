/*
 * Composable slot content that renders ChatScreen.ChatHeader. It takes the channel name from the
 * Loaded state, the Channel from the view model and the back callback as the click handler. The
 * modifier is built from weightedFill(1.0f) wrapped in fillAll.
 */
package app.companion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.chat.ChatMessageHandler;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;

public final class ChannelHeaderLambda implements Function2 {
    public final FensaRiaViewState.Loaded state;
    public final Function0 onBack;
    public final ChatMessageHandler viewModel;

    
    public ChannelHeaderLambda(FensaRiaViewState.Loaded loaded, Function0 onBack, ChatMessageHandler chatMessageHandler) {
        this.state = loaded;
        this.onBack = onBack;
        this.viewModel = chatMessageHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Example: flags of 3072 give 3072 & 3 = 0, so the header composes. Only flags whose low
        // two bits equal 2 skip, and only when getSkipping is true.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            String channelName = this.state.channelName;
            ChatMessageHandler chatMessageHandler = this.viewModel;
            // The channel is fetched from the view model on every recomposition rather than
            // captured, so it reflects currentChannel at that moment.
            Channel channel = chatMessageHandler.currentChannel();

            Function0 onBack = this.onBack;
            Modifier.Companion companion = Modifier.Companion;

            Modifier fillAll = SizeModifiers.fillAll(SizeModifiers
                    .weightedFill(companion, 1.0f),
                    null, 3);

            // The Loaded state's name and the live channel are passed together, so they can come
            // from different moments if the view model's channel changes between state updates.
            ChatScreen.ChatHeader(channelName, onBack, channel, fillAll, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
