/*
 * Captures a LazyItemScope, a ChatListItem, twenty-six further values and four int masks for one
 * WorkoutRemindersMiddlewareImpl.ChatListItemContent call, and replays that call whenever it is
 * invoked with a Composer. The constructor writes each final field once, and invoke forwards them
 * in the same order. The Composer goes after the twenty-eighth value, the masks come last, and
 * Unit is returned. Every invocation passes the same references, because no field can change after
 * construction.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.util.SharedInstance;
import callbacks.ComposeFunction4;
import chatstate.ChatListItem;

public final class ReactionSortingLambda implements Function2 {
    /**
     * Passed first, so the replayed call receives the same LazyItemScope it was captured with.
     */
    public final androidx.compose.foundation.lazy.LazyItemScope scope;
    /**
     * The ChatListItem, forwarded second and unchanged.
     */
    public final ChatListItem chatList;
    /**
     * A ReactionSorting from the Stream chat models, third in the call.
     */
    public final ReactionSorting sorting;
    public final SharedInstance styles;
    /**
     * Nine Function1 callbacks are captured, at positions 5 to 7, 13 and 15 to 19; nothing but
     * position distinguishes them.
     */
    public final Function1 onReactionSelected;
    public final Function1 onReactionRemoved;
    public final Function1 onReactionLongClick;
    /**
     * onReactionListClick at position 8 is a Function2, sitting between the first Function1 run
     * and the Function3 run.
     */
    public final Function2 onReactionListClick;
    /**
     * header, item, footer and empty are four adjacent Function3 slots, positions 9 to 12.
     */
    public final Function3 header;
    public final Function3 item;
    public final Function3 footer;
    public final Function3 empty;
    public final Function1 onStartLoading;
    /**
     * onError is a Function2, unlike its Function1 neighbours, so swapping it with one of them
     * does not compile.
     */
    public final Function2 onError;
    public final Function1 onLoadingFinished;
    public final Function1 onLoadedMore;
    public final Function1 content;
    public final Function1 typingPlaceholder;
    public final Function1 errorNoInternet;
    /**
     * Nine ComposeFunction4 values fill positions 20 to 28 back to back; reordering any of them
     * compiles and exchanges content slots.
     */
    public final ComposeFunction4 typingContent;
    public final ComposeFunction4 typingContentWrapper;
    public final ComposeFunction4 defaultContent;
    public final ComposeFunction4 loadingDefault;
    public final ComposeFunction4 loadingStatic;
    public final ComposeFunction4 typingContentWrapperMore;
    public final ComposeFunction4 errorNoInternetMore;
    public final ComposeFunction4 errorUnknownMore;
    public final ComposeFunction4 loadingIndicatorMore;
    /**
     * The four int masks follow the Composer in field order as the final four arguments.
     */
    public final int mask;
    public final int mask2;
    public final int mask3;
    public final int mask4;

    /**
     * Stores every argument unchanged, with no checks; the parameter order is the order in which
     * invoke forwards them.
     */
    public ReactionSortingLambda(androidx.compose.foundation.lazy.LazyItemScope scope, ChatListItem chatList,
                                 ReactionSorting sorting, SharedInstance styles,
                                 Function1 onReactionSelected, Function1 onReactionRemoved,
                                 Function1 onReactionLongClick, Function2 onReactionListClick,
                                 Function3 header, Function3 item,
                                 Function3 footer, Function3 empty,
                                 Function1 onStartLoading, Function2 onError,
                                 Function1 onLoadingFinished, Function1 onLoadedMore,
                                 Function1 content, Function1 typingPlaceholder,
                                 Function1 errorNoInternet,
                                 ComposeFunction4 typingContent,
                                 ComposeFunction4 typingContentWrapper,
                                 ComposeFunction4 defaultContent,
                                 ComposeFunction4 loadingDefault,
                                 ComposeFunction4 loadingStatic,
                                 ComposeFunction4 typingContentWrapperMore,
                                 ComposeFunction4 errorNoInternetMore,
                                 ComposeFunction4 errorUnknownMore,
                                 ComposeFunction4 loadingIndicatorMore,
                                 int mask, int mask2, int mask3, int mask4) {
        super();
        this.scope = scope;
        this.chatList = chatList;
        this.sorting = sorting;
        this.styles = styles;
        this.onReactionSelected = onReactionSelected;
        this.onReactionRemoved = onReactionRemoved;
        this.onReactionLongClick = onReactionLongClick;
        this.onReactionListClick = onReactionListClick;
        this.header = header;
        this.item = item;
        this.footer = footer;
        this.empty = empty;
        this.onStartLoading = onStartLoading;
        this.onError = onError;
        this.onLoadingFinished = onLoadingFinished;
        this.onLoadedMore = onLoadedMore;
        this.content = content;
        this.typingPlaceholder = typingPlaceholder;
        this.errorNoInternet = errorNoInternet;
        this.typingContent = typingContent;
        this.typingContentWrapper = typingContentWrapper;
        this.defaultContent = defaultContent;
        this.loadingDefault = loadingDefault;
        this.loadingStatic = loadingStatic;
        this.typingContentWrapperMore = typingContentWrapperMore;
        this.errorNoInternetMore = errorNoInternetMore;
        this.errorUnknownMore = errorUnknownMore;
        this.loadingIndicatorMore = loadingIndicatorMore;
        this.mask = mask;
        this.mask2 = mask2;
        this.mask3 = mask3;
        this.mask4 = mask4;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        // A first argument that is not a Composer throws ClassCastException. The Integer is
        // unboxed, so null throws NullPointerException, and its value is otherwise unused.
        Composer composer = (Composer) value;
        ((Integer) count).intValue();
        // mask gets its low bit set (2 becomes 3), and mask2 and mask3 go through RecomposeScopeImplKt.updateChangedFlags. mask4 is
        // passed directly, without RecomposeScopeImplKt.updateChangedFlags. Changing that treatment changes what the callee
        // receives.
        WorkoutRemindersMiddlewareImpl.ChatListItemContent(
                this.scope, this.chatList, this.sorting, this.styles,
                this.onReactionSelected, this.onReactionRemoved, this.onReactionLongClick, this.onReactionListClick,
                this.header, this.item, this.footer, this.empty,
                this.onStartLoading, this.onError, this.onLoadingFinished, this.onLoadedMore,
                this.content, this.typingPlaceholder, this.errorNoInternet, this.typingContent,
                this.typingContentWrapper, this.defaultContent, this.loadingDefault, this.loadingStatic,
                this.typingContentWrapperMore, this.errorNoInternetMore, this.errorUnknownMore,
                this.loadingIndicatorMore, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.mask2),
                RecomposeScopeImplKt.updateChangedFlags(this.mask3),
                this.mask4);
        // Unit satisfies Function2.
        return Unit.INSTANCE;
    }
}
