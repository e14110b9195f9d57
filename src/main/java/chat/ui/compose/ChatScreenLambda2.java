/*
 * Captures every argument of ChatScreenContent.chatScreenContent and replays them when invoked
 * with a Composer. The constructor stores seventeen values plus two flag words. invoke passes the
 * seventeen in constructor order, then the composer, then both flag words, each run through
 * RecomposeScopeImplKt.updateChangedFlags. The Integer argument is cast and null-checked but does
 * not affect the call.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.modifier.ChatLabels;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposeFunction4;

import channel.state.ChannelsState;

public final class ChatScreenLambda2 implements Function2 {
    public final Function0 onBack;
    public final Function1 onChannelClick;
    public final Function1 onMessageClick;
    public final Function1 onUserClick;
    public final Modifier modifier;
    public final ChannelsState state;
    public final Function2 content;
    public final Function3 header;
    public final PaddingValues style;
    public final Function3 footer;
    public final ChatLabels labels;
    public final ComposableLambda listState;
    public final ComposableLambda inputState;
    public final ComposableLambda overlayState;
    public final ComposeFunction4 spacing;
    public final ComposableLambda footerState;
    public final User user;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters arrive in a different order from the field declarations, and the call in invoke
     * follows this parameter order. Adding or moving a parameter therefore needs the same change
     * there.
     */
    public ChatScreenLambda2(ChannelsState state, User user, Modifier modifier, PaddingValues style, ChatLabels labels, Function0 onBack, Function1 onUserClick, Function1 onChannelClick, Function1 onMessageClick, ComposableLambda listState, Function2 content, Function3 header, Function3 footer, ComposableLambda inputState, ComposableLambda overlayState, ComposeFunction4 spacing, ComposableLambda footerState, int changedFlags, int defaultFlags) {
        this.state = state;
        this.user = user;
        this.modifier = modifier;
        this.style = style;
        this.labels = labels;
        this.onBack = onBack;
        this.onUserClick = onUserClick;
        this.onChannelClick = onChannelClick;
        this.onMessageClick = onMessageClick;
        this.listState = listState;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.inputState = inputState;
        this.overlayState = overlayState;
        this.spacing = spacing;
        this.footerState = footerState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only the first flag word gets bit 0. For example, changedFlags 8 and defaultFlags 8
        // become 9 and 8 before each goes through updateChangedFlags.
        int changed = 1 | this.changedFlags;
        ChatScreenContent.chatScreenContent(this.state, this.user, this.modifier, this.style, this.labels, this.onBack, this.onUserClick, this.onChannelClick, this.onMessageClick, this.listState, this.content, this.header, this.footer, this.inputState, this.overlayState, this.spacing, this.footerState, composer, RecomposeScopeImplKt.updateChangedFlags(changed), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
