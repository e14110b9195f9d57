/*
 * Captures twenty values and two int masks for one WorkoutRemindersMiddlewareImpl.MessageList call
 * and replays that call whenever it is invoked with a Composer. The constructor writes each final
 * field once. invoke reads the fields back in the same positions, appends the Composer and then
 * both masks through RecomposeScopeImplKt.updateChangedFlags, and returns Unit. No state changes
 * between invocations, so each replay forwards the same references.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.util.SharedInstance;

public final class ReactionListSecondLambda implements Function2 {
    public final m22.l_2 message;
    /**
     * A ReactionSorting from the Stream chat models, forwarded second.
     */
    public final ReactionSorting sort;
    public final SharedInstance styles;
    /**
     * Function1 callbacks take positions 4 to 7 and 15, 16, 18, 19 and 20 in the call; only
     * position tells these nine apart.
     */
    public final Function1 onReactionClick;
    public final Function1 onReactionLongClick;
    public final Function1 onRetry;
    public final Function1 onFooterVisible;
    /**
     * Function2 slots at positions 8, 9 and 12 and Function3 slots at 10, 11, 13 and 14
     * interleave, so moving a field among others of its own type still compiles.
     */
    public final Function2 addReactionLabel;
    public final Function2 addReactionIcon;
    public final Function3 removeReactionLabel;
    public final Function3 removeReactionIcon;
    public final Function2 reactionList;
    public final Function3 replyContent;
    public final Function3 reactionListDialog;
    public final Function1 startLoading;
    public final Function1 readReactions;
    /**
     * This is the only Function0 among the captured values, at position 17.
     */
    public final Function0 reactionListFooter;
    public final Function1 loadReactionsError;
    public final Function1 reactionSelected;
    public final Function1 reactionRemoved;
    /**
     * In the call the masks follow the Composer, mask before mask2.
     */
    public final int mask;
    public final int mask2;

    /**
     * Each parameter is stored as given, with no null checks, so a null reaches MessageList
     * unchanged.
     */
    public ReactionListSecondLambda(m22.l_2 message, ReactionSorting sort,
                                    SharedInstance styles, Function1 onReactionClick,
                                    Function1 onReactionLongClick,
                                    Function1 onRetry, Function1 onFooterVisible,
                                    Function2 addReactionLabel, Function2 addReactionIcon,
                                    Function3 removeReactionLabel,
                                    Function3 removeReactionIcon,
                                    Function2 reactionList,
                                    Function3 replyContent,
                                    Function3 reactionListDialog,
                                    Function1 startLoading,
                                    Function1 readReactions,
                                    Function0 reactionListFooter,
                                    Function1 loadReactionsError,
                                    Function1 reactionSelected,
                                    Function1 reactionRemoved,
                                    int mask,
                                    int mask2) {
        super();
        this.message = message;
        this.sort = sort;
        this.styles = styles;
        this.onReactionClick = onReactionClick;
        this.onReactionLongClick = onReactionLongClick;
        this.onRetry = onRetry;
        this.onFooterVisible = onFooterVisible;
        this.addReactionLabel = addReactionLabel;
        this.addReactionIcon = addReactionIcon;
        this.removeReactionLabel = removeReactionLabel;
        this.removeReactionIcon = removeReactionIcon;
        this.reactionList = reactionList;
        this.replyContent = replyContent;
        this.reactionListDialog = reactionListDialog;
        this.startLoading = startLoading;
        this.readReactions = readReactions;
        this.reactionListFooter = reactionListFooter;
        this.loadReactionsError = loadReactionsError;
        this.reactionSelected = reactionSelected;
        this.reactionRemoved = reactionRemoved;
        this.mask = mask;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        // A first argument that is not a Composer throws ClassCastException. The Integer is only
        // unboxed, so null throws NullPointerException and any other value is ignored.
        Composer composer = (Composer) value;
        ((Integer) count).intValue();
        // Only mask is ORed with 1, for example 10 becomes 11; mask2 reaches RecomposeScopeImplKt.updateChangedFlags as stored.
        // Adding a field means changing the constructor and this call at the same position.
        WorkoutRemindersMiddlewareImpl.MessageList(
                this.message, this.sort, this.styles, this.onReactionClick,
                this.onReactionLongClick, this.onRetry, this.onFooterVisible, this.addReactionLabel,
                this.addReactionIcon, this.removeReactionLabel, this.removeReactionIcon, this.reactionList,
                this.replyContent, this.reactionListDialog, this.startLoading, this.readReactions,
                this.reactionListFooter, this.loadReactionsError, this.reactionSelected, this.reactionRemoved,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.mask2));
        // Unit satisfies Function2; nothing else is returned.
        return Unit.INSTANCE;
    }
}
