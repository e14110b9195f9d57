/*
 * Captures all sixteen arguments of ChatScreenContent.Content so the chat screen can be composed
 * again later by calling invoke with a composer. No changed flags from the caller are kept, and
 * the second argument of invoke is ignored, so every call passes the same fixed value through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.modifier.ChatLabels;

import composition.ComposableBlock;

import slots.ComposeFunction4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import chatstate.ChannelScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import scopes.ScreenPadding;

public final class ChatScreenLambda implements Function2 {
    public final Modifier modifier;
    public final ScreenPadding padding;
    public final ChannelScreenState channelState;
    /**
     * Filled from the constructor parameter named theme, and handed on as the fourth argument of
     * the content call.
     */
    public final ChatLabels labels;
    public final Function0 onBack;
    public final Function1 onSearch;
    public final Function1 onSend;
    public final Function1 onMore;
    public final ComposableBlock header;
    public final Function2 content;
    public final Function3 overlay;
    public final Function3 footer;
    public final ComposableBlock extra;
    public final ComposableBlock input;
    public final ComposeFunction4 bottom;
    /**
     * The last of the composable slots; it is passed just before the composer.
     */
    public final ComposableBlock floatingAction;

    // The trailing int is not stored; the call below uses fixed changed flags.
    public ChatScreenLambda(Modifier modifier, ScreenPadding paddingValues, ChannelScreenState channelState,
                     ChatLabels theme, Function0 onBack, Function1 onSearch, Function1 onSend,
                     Function1 onMore, ComposableBlock header, Function2 content,
                     Function3 overlay, Function3 footer, ComposableBlock extra,
                     ComposableBlock input, ComposeFunction4 bottom,
                     ComposableBlock floatingAction, int flags) {
        // Each field takes the parameter in the same position, and invoke passes them back in that
        // order. Adding or moving a parameter therefore means changing the constructor, the fields
        // and the call together.
        this.modifier = modifier;
        this.padding = paddingValues;
        this.channelState = channelState;
        this.labels = theme;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onSend = onSend;
        this.onMore = onMore;
        this.header = header;
        this.content = content;
        this.overlay = overlay;
        this.footer = footer;
        this.extra = extra;
        this.input = input;
        this.bottom = bottom;
        this.floatingAction = floatingAction;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The literal handed to updateChangedFlags is constant and depends on no stored field and
        // no flags argument.
        ChatScreenContent.Content(this.modifier, this.padding, this.channelState, this.labels,
                this.onBack, this.onSearch, this.onSend, this.onMore,
                this.header, this.content, this.overlay, this.footer,
                this.extra, this.input,
                this.bottom, this.floatingAction,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(100663809));
        return Unit.INSTANCE;
    }
}
