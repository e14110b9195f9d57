/*
 * Captures the arguments of ChatComposables.chatContent and replays them when invoked. They are
 * passed in constructor-parameter order, together with the Composer and a flag word derived from
 * the captured flags.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.modifier.ChatLabels;

import androidx.compose.runtime.internal.ComposableLambda;

import channel.state.ChannelsState;

public final class ContentLambda implements Function2 {
    public final Function0 onBack;
    public final Modifier modifier;
    public final ChannelsState state;
    public final Function3 content;
    public final PaddingValues style;
    public final ComposableLambda listState;
    public final ChatLabels labels;
    public final ComposableLambda inputState;
    public final ComposableLambda overlayState;
    public final int flags;

    /**
     * Four parameters land in fields named after other parameters: the Function3 named listState
     * is stored as content, contentComposable as listState, overlayState as inputState, and
     * headerComposable as overlayState. invoke passes content, listState, inputState and
     * overlayState in that order, so chatContent receives them exactly as this constructor took
     * them.
     */
    public ContentLambda(ChannelsState channelsState, ChatLabels chatLabels, Function0 onBack, Modifier modifier, PaddingValues paddingValues, Function3 listState, ComposableLambda contentComposable, ComposableLambda overlayState, ComposableLambda headerComposable, int flags) {
        this.state = channelsState;
        this.labels = chatLabels;
        this.onBack = onBack;
        this.modifier = modifier;
        this.style = paddingValues;
        this.content = listState;
        this.listState = contentComposable;
        this.inputState = overlayState;
        this.overlayState = headerComposable;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // A non-Integer second argument throws ClassCastException and null throws
        // NullPointerException. Otherwise that argument is ignored.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The captured flags gain bit 0 before they go through RecomposeScopeImplKt.updateChangedFlags.
        ChatComposables.chatContent(this.state, this.labels, this.onBack, this.modifier, this.style, this.content, this.listState, this.inputState, this.overlayState, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.flags));
        return Unit.INSTANCE;
    }
}
