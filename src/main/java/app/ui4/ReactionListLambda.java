/*
 * Captures all arguments of one BraceletScreenState.ReactionList call, twenty-seven values and
 * three int masks, and replays that call whenever it is invoked with a Composer. Every field is
 * final and set once in the constructor, so repeated invocations pass identical references. invoke
 * places the Composer after the twenty-seventh value, then the three masks, each through
 * RecomposeScopeImplKt.updateChangedFlags, and returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.util.SharedInstance;
import kotlin.jvm.functions.Function4;

public final class ReactionListLambda implements Function2 {
    public final m22.l_2 message;
    /**
     * A ReactionSorting from the Stream chat models, forwarded second and unchanged.
     */
    public final ReactionSorting sorting;
    /**
     * Nine of the captured callbacks are Function1 (onSort through content). They are spread
     * across the list rather than grouped, so their positions are the only thing telling them
     * apart.
     */
    public final Function1 onSort;
    public final Modifier modifier;
    public final SharedInstance styles;
    public final Function1 onAction;
    public final Function1 onReaction;
    public final Function2 onReactionList;
    /**
     * header, item, footer and empty are four consecutive Function3 slots; typingContentWrapper is
     * a fifth, at the end of the list.
     */
    public final Function3 header;
    public final Function3 item;
    public final Function3 footer;
    public final Function3 empty;
    public final Function1 onReactionClick;
    public final Function2 onReactionLongClick;
    public final Function1 onLoadMore;
    public final Function1 onStartTyping;
    public final Function0 onStopTyping;
    public final Function2 onValueChange;
    public final Function1 onError;
    public final Function1 onLoadingFinished;
    public final Function1 content;
    /**
     * Five consecutive Function4 slots run from typingPlaceholder to typingContent; all five sit
     * just before the final Function3.
     */
    public final Function4 typingPlaceholder;
    public final Function4 errorNoInternet;
    public final Function4 errorUnknown;
    public final Function4 loadingIndicator;
    public final Function4 typingContent;
    public final Function3 typingContentWrapper;
    /**
     * In the call the masks follow the Composer, in the order mask, mask2, mask3.
     */
    public final int mask;
    public final int mask2;
    public final int mask3;

    /**
     * Parameter order mirrors ReactionList exactly, because invoke passes the fields by position.
     * Many neighbours share a type (Function1, Function3, Function4), so a swap compiles
     * and silently rewires callbacks or content slots.
     */
    public ReactionListLambda(m22.l_2 message, ReactionSorting sorting,
                              Function1 onSort, Modifier modifier,
                              SharedInstance styles, Function1 onAction,
                              Function1 onReaction, Function2 onReactionList,
                              Function3 header, Function3 item,
                              Function3 footer, Function3 empty,
                              Function1 onReactionClick, Function2 onReactionLongClick,
                              Function1 onLoadMore, Function1 onStartTyping,
                              Function0 onStopTyping, Function2 onValueChange,
                              Function1 onError, Function1 onLoadingFinished,
                              Function1 content,
                              Function4 typingPlaceholder,
                              Function4 errorNoInternet,
                              Function4 errorUnknown,
                              Function4 loadingIndicator,
                              Function4 typingContent,
                              Function3 typingContentWrapper,
                              int mask, int mask2, int mask3) {
        // super() runs first. The assignments after it do not depend on each other, because each
        // writes its own final field.
        super();
        this.message = message;
        this.sorting = sorting;
        this.onSort = onSort;
        this.modifier = modifier;
        this.styles = styles;
        this.onAction = onAction;
        this.onReaction = onReaction;
        this.onReactionList = onReactionList;
        this.header = header;
        this.item = item;
        this.footer = footer;
        this.empty = empty;
        this.onReactionClick = onReactionClick;
        this.onReactionLongClick = onReactionLongClick;
        this.onLoadMore = onLoadMore;
        this.onStartTyping = onStartTyping;
        this.onStopTyping = onStopTyping;
        this.onValueChange = onValueChange;
        this.onError = onError;
        this.onLoadingFinished = onLoadingFinished;
        this.content = content;
        this.typingPlaceholder = typingPlaceholder;
        this.errorNoInternet = errorNoInternet;
        this.errorUnknown = errorUnknown;
        this.loadingIndicator = loadingIndicator;
        this.typingContent = typingContent;
        this.typingContentWrapper = typingContentWrapper;
        this.mask = mask;
        this.mask2 = mask2;
        this.mask3 = mask3;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        // A first argument that is not a Composer throws ClassCastException. The Integer second
        // argument is unboxed, so null throws NullPointerException, and its value is otherwise
        // unused.
        Composer composer = (Composer) value;
        ((Integer) count).intValue();
        // Only mask is ORed with 1, for example 8 becomes 9; mask2 and mask3 reach RecomposeScopeImplKt.updateChangedFlags as
        // stored. Adding a parameter means changing the field, the constructor and this call
        // together, at matching positions.
        BraceletScreenState.ReactionList(
                this.message, this.sorting, this.onSort, this.modifier,
                this.styles, this.onAction, this.onReaction, this.onReactionList,
                this.header, this.item, this.footer, this.empty,
                this.onReactionClick, this.onReactionLongClick, this.onLoadMore, this.onStartTyping,
                this.onStopTyping, this.onValueChange, this.onError, this.onLoadingFinished,
                this.content, this.typingPlaceholder, this.errorNoInternet, this.errorUnknown,
                this.loadingIndicator, this.typingContent, this.typingContentWrapper, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.mask2),
                RecomposeScopeImplKt.updateChangedFlags(this.mask3));
        // Unit satisfies the Function2 contract; callers receive nothing else.
        return Unit.INSTANCE;
    }
}
