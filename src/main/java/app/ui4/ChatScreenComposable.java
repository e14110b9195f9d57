/*
 * Holds every argument of one ChallengesState.screen call so that the screen can be composed again
 * later, when this object is invoked with a Composer and an int. The constructor only copies
 * references into final fields. Each invoke reads the fields back and forwards them in the same
 * order, adding the supplied Composer and a flag word from
 * RecomposeScopeImplKt.updateChangedFlags. Nothing is reassigned after construction, so every
 * invocation repeats the same call with the same objects.
 */
package app.ui4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.chat.ChatMessageHandler;
import androidx.compose.runtime.internal.ComposableLambda;
import io.getstream.chat.android.models.ReactionSorting;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.util.SharedInstance;

/**
 * Function2 whose first argument must be a Composer and whose second must be an Integer; other
 * argument types fail at the casts in invoke.
 */
public final class ChatScreenComposable implements Function2 {
    /**
     * The fields are passed to ChallengesState.screen in declaration order, from viewModel to
     * scrollPolicy. Adding or reordering a parameter means changing the field list, the
     * constructor and the forwarding call together.
     */
    public final ChatMessageHandler viewModel;
    public final ReactionSorting sorting;
    public final Modifier modifier;
    public final PaddingValues channelState;
    public final SharedInstance config;
    public final TrainingsViewModel controller;
    public final Arrangement.Vertical startPadding;
    public final Arrangement.Vertical endPadding;
    public final Function1 onMessageClick;
    public final Function1 onLongPress;
    public final Function1 onReplyClick;
    public final Function0 onCopy;
    public final Function1 onAttachClick;
    public final Function0 onDismiss;
    public final Function1 onReact;
    public final Function2 onDraft;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final Function3 footerContent;
    public final Function3 headerContent;
    public final Function1 onThreadClick;
    public final Function2 onQuote;
    public final Function1 onPin;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onMute;
    public final Function1 onReport;
    public final Function1 onBlock;
    public final Function0 onRetry;
    public final Function2 contentBody;
    public final Function2 contentHeader;
    public final Function3 overlay;
    public final Function3 actionsOverlay;
    public final ComposableLambda scrollPolicy;

    /**
     * Stores the callbacks, content lambdas and state holders by reference, so later changes
     * inside those objects are seen by the next invoke.
     */
    public ChatScreenComposable(ChatMessageHandler viewModel, ReactionSorting sorting, Modifier modifier, PaddingValues channelState, SharedInstance config, TrainingsViewModel controller, Arrangement.Vertical startPadding, Arrangement.Vertical endPadding, Function1 onMessageClick, Function1 onLongPress, Function1 onReplyClick, Function0 onCopy, Function1 onAttachClick, Function0 onDismiss, Function1 onReact, Function2 onDraft, Function3 leadingContent, Function3 trailingContent, Function3 footerContent, Function3 headerContent, Function1 onThreadClick, Function2 onQuote, Function1 onPin, Function1 onDelete, Function1 onEdit, Function1 onMute, Function1 onReport, Function1 onBlock, Function0 onRetry, Function2 contentBody, Function2 contentHeader, Function3 overlay, Function3 actionsOverlay, ComposableLambda scrollPolicy, int changedBits) {
        this.viewModel = viewModel;
        this.sorting = sorting;
        this.modifier = modifier;
        this.channelState = channelState;
        this.config = config;
        this.controller = controller;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onMessageClick = onMessageClick;
        this.onLongPress = onLongPress;
        this.onReplyClick = onReplyClick;
        this.onCopy = onCopy;
        this.onAttachClick = onAttachClick;
        this.onDismiss = onDismiss;
        this.onReact = onReact;
        this.onDraft = onDraft;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.footerContent = footerContent;
        this.headerContent = headerContent;
        this.onThreadClick = onThreadClick;
        this.onQuote = onQuote;
        this.onPin = onPin;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onMute = onMute;
        this.onReport = onReport;
        this.onBlock = onBlock;
        this.onRetry = onRetry;
        this.contentBody = contentBody;
        this.contentHeader = contentHeader;
        this.overlay = overlay;
        this.actionsOverlay = actionsOverlay;
        this.scrollPolicy = scrollPolicy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The flags are derived from a fixed value rather than from a field, so every re-run hands
        // the screen the same flag word.
        int bits = RecomposeScopeImplKt.updateChangedFlags(262153);
        // Forwards all 34 captured values in field order, then the composer and the flags.
        // viewModel is the field even without the this prefix, because invoke has no local of that
        // name.
        ChallengesState.screen(viewModel, this.sorting, this.modifier, this.channelState, this.config, this.controller, this.startPadding, this.endPadding, this.onMessageClick, this.onLongPress, this.onReplyClick, this.onCopy, this.onAttachClick, this.onDismiss, this.onReact, this.onDraft, this.leadingContent, this.trailingContent, this.footerContent, this.headerContent, this.onThreadClick, this.onQuote, this.onPin, this.onDelete, this.onEdit, this.onMute, this.onReport, this.onBlock, this.onRetry, this.contentBody, this.contentHeader, this.overlay, this.actionsOverlay, this.scrollPolicy, composer, bits);
        // Returns Unit because the call matters only for what it emits into the composition.
        return Unit.INSTANCE;
    }
}
