/*
 * Holds every argument of one ImageSource.ChatListContent call so that the call can be replayed
 * later as a two-argument function taking a Composer and an Integer. The constructor captures
 * fifteen values and two int masks, and invoke reads them back in the same order, adds the
 * Composer and returns Unit. Nothing is changed after construction, so every replay sees the same
 * captured values.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import callbacks.SaveStepsCallback;
import chatstate.ChatMessagesState;

public final class ChatListContentLambda implements Function2 {
    public final ChatMessagesState messages;
    public final TrainingsViewModel listState;
    public final androidx.compose.foundation.layout.Arrangement.Vertical start;
    public final androidx.compose.foundation.layout.Arrangement.Vertical end;
    public final Function0 onBack;
    public final Function1 onRefresh;
    public final Function0 onLoadMore;
    public final Function1 onThreadStart;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final Function3 header;
    public final Function3 footer;
    public final SaveStepsCallback emptyState;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl loadingState;
    /**
     * These two int bit masks are forwarded as the callee's last two arguments, after passing
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int mask;
    public final int mask2;

    /**
     * Stores every argument unchanged. The parameter order matches the position each value takes
     * in the ChatListContent call, and several neighbours share a type (Function0, Function1,
     * Function3), so swapping two of them still compiles.
     */
    public ChatListContentLambda(ChatMessagesState messages, TrainingsViewModel listState,
                                 androidx.compose.foundation.layout.Arrangement.Vertical start,
                                 androidx.compose.foundation.layout.Arrangement.Vertical end, Function0 onBack,
                                 Function1 onRefresh, Function0 onLoadMore, Function1 onThreadStart,
                                 Function1 onItemClick, Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding,
                                 Function3 header, Function3 footer, SaveStepsCallback emptyState,
                                 androidx.compose.runtime.internal.ComposableLambdaImpl loadingState, int mask, int mask2) {
        super();
        this.messages = messages;
        this.listState = listState;
        this.start = start;
        this.end = end;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onThreadStart = onThreadStart;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.header = header;
        this.footer = footer;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.mask = mask;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        // The cast throws ClassCastException if the first argument is not a Composer. The second
        // argument is only unboxed, so a null there throws NullPointerException, and its value is
        // not used.
        Composer composer = (Composer) value;
        ((Integer) count).intValue();
        // Only the first mask gets its low bit set, for example 4 becomes 5. mask2 goes to RecomposeScopeImplKt.updateChangedFlags
        // as stored.
        ImageSource.ChatListContent(
                this.messages, this.listState, this.start, this.end,
                this.onBack, this.onRefresh, this.onLoadMore, this.onThreadStart,
                this.onItemClick, this.modifier, this.contentPadding, this.header,
                this.footer, this.emptyState, this.loadingState, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.mask2));
        // Unit is returned because the Function2 interface needs a result; callers get nothing
        // else from it.
        return Unit.INSTANCE;
    }
}
