/*
 * Captures every argument of a MessageListComposables.messageList call, including two separate
 * flag words, and replays that call when it is invoked with a Composer and an int. The list state,
 * modifier and config are passed as given. The eleven callbacks and content lambdas are forwarded
 * in field order. Only the changed flags get bit 0 forced on; the default flags pass through
 * updateChangedFlags unchanged.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import liststate.MessageListState;
import app.ui.util.SharedInstance;

public final class ComposeScreenWrapper implements Function2 {
    public final Modifier modifier;
    public final MessageListState state;
    public final SharedInstance config;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onReplyClick;
    public final Function2 header;
    public final Function1 onThreadClick;
    public final Function1 onReactionClick;
    public final Function2 footer;
    public final Function3 leadingContent;
    public final Function3 centerContent;
    public final Function3 trailingContent;
    public final Function3 bottomContent;
    public final Function1 onDismiss;
    public final Function2 emptyContent;
    /**
     * changedBits describes which arguments changed, while defaultBits is kept as a separate word,
     * and the two must not be swapped when they are forwarded.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposeScreenWrapper(Modifier modifier, MessageListState state, SharedInstance config, Function1 onItemClick, Function1 onItemLongClick, Function1 onReplyClick, Function2 header, Function1 onThreadClick, Function1 onReactionClick, Function2 footer, Function3 leadingContent, Function3 centerContent, Function3 trailingContent, Function3 bottomContent, Function1 onDismiss, Function2 emptyContent, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onReplyClick = onReplyClick;
        this.header = header;
        this.onThreadClick = onThreadClick;
        this.onReactionClick = onReactionClick;
        this.footer = footer;
        this.leadingContent = leadingContent;
        this.centerContent = centerContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.onDismiss = onDismiss;
        this.emptyContent = emptyContent;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Bit 0 is set here only; for example, a changedBits of 4 becomes 5 before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // No bit is added, so a stored defaultBits of 0 is converted as 0.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // The argument order has to match messageList's parameter list exactly, because many
        // neighbouring parameters share a function type and a swap would still compile.
        MessageListComposables.messageList(modifier, this.state, config, onItemClick, onItemLongClick, onReplyClick, header, onThreadClick, onReactionClick, footer, leadingContent, centerContent, trailingContent, bottomContent, onDismiss, emptyContent, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
