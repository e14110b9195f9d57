/*
 * Captures the thirty-six values and four int masks of one ChallengesState.ReactionPanel call and
 * replays that call whenever it is invoked with a Composer. All fields are final and written once
 * by the constructor, so every invocation forwards the same references. invoke lists the fields in
 * constructor order, inserts the Composer after the thirty-sixth value, adds the four masks
 * through RecomposeScopeImplKt.updateChangedFlags and returns Unit. Twenty-six of the values are
 * Function0, Function1, Function2 or Function3, so the compiler catches few misorderings among
 * them.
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
import callbacks.SaveStepsCallback;
import chatstate.ChatMessagesState;

public final class ReactionPanelLambda implements Function2 {
    public final ChatMessagesState messages;
    /**
     * start and end share the type Arrangement.Vertical and sit at positions 2 and 3 of the call;
     * swapping them compiles and exchanges the two arrangements.
     */
    public final androidx.compose.foundation.layout.Arrangement.Vertical start;
    public final androidx.compose.foundation.layout.Arrangement.Vertical end;
    /**
     * A ReactionSorting from the Stream chat models, fourth in the call.
     */
    public final ReactionSorting sorting;
    public final Modifier modifier;
    /**
     * Compose foundation PaddingValues, sixth in the call.
     */
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final SharedInstance styles;
    /**
     * A TrainingsViewModel, passed eighth, between styles and onBack.
     */
    public final TrainingsViewModel listState;
    /**
     * onBack, onLoadMore and onAttachmentsChanged are the only three Function0 values, at
     * positions 9, 11 and 27.
     */
    public final Function0 onBack;
    public final Function1 onRefresh;
    public final Function0 onLoadMore;
    public final Function2 onItemClick;
    /**
     * header, footer, item and content are four adjacent Function3 slots, positions 13 to 16;
     * empty and loading are two more, at 33 and 34.
     */
    public final Function3 header;
    public final Function3 footer;
    public final Function3 item;
    public final Function3 content;
    /**
     * onItemLongClick at 17 and onItemSwipe at 18 differ in type (Function1 versus Function2), so
     * swapping just those two assignments fails to compile.
     */
    public final Function1 onItemLongClick;
    public final Function2 onItemSwipe;
    /**
     * Positions 19 to 26 hold eight consecutive Function1 values, from onItemDrag to
     * onComposerEmojiClick; only their order tells them apart in the call.
     */
    public final Function1 onItemDrag;
    public final Function1 onItemDrop;
    public final Function1 onLoadComplete;
    public final Function1 onImageSelected;
    public final Function1 onImageLongClick;
    public final Function1 onTextChanged;
    public final Function1 onFilePreview;
    public final Function1 onComposerEmojiClick;
    public final Function0 onAttachmentsChanged;
    public final Function1 onImageSent;
    public final Function1 onCommandsButtonChanged;
    /**
     * onImageSelect, onComposerMentionsButtonChanged and onCameraImageButtonChanged are three
     * adjacent Function2 slots, positions 30 to 32.
     */
    public final Function2 onImageSelect;
    public final Function2 onComposerMentionsButtonChanged;
    public final Function2 onCameraImageButtonChanged;
    public final Function3 empty;
    public final Function3 loading;
    /**
     * visibility and composeView are the last two captured values, placed right before the
     * Composer.
     */
    public final SaveStepsCallback visibility;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl composeView;
    /**
     * The four masks fill the final four argument slots, after the Composer, in field order.
     */
    public final int mask;
    public final int mask2;
    public final int mask3;
    public final int mask4;

    /**
     * Stores all forty arguments as given, with no checks.
     */
    public ReactionPanelLambda(ChatMessagesState messages, androidx.compose.foundation.layout.Arrangement.Vertical start,
                               androidx.compose.foundation.layout.Arrangement.Vertical end,
                               ReactionSorting sorting, Modifier modifier,
                               androidx.compose.foundation.layout.PaddingValues contentPadding, SharedInstance styles,
                               TrainingsViewModel listState, Function0 onBack,
                               Function1 onRefresh, Function0 onLoadMore,
                               Function2 onItemClick, Function3 header,
                               Function3 footer, Function3 item,
                               Function3 content,
                               Function1 onItemLongClick, Function2 onItemSwipe,
                               Function1 onItemDrag, Function1 onItemDrop,
                               Function1 onLoadComplete, Function1 onImageSelected,
                               Function1 onImageLongClick,
                               Function1 onTextChanged, Function1 onFilePreview,
                               Function1 onComposerEmojiClick,
                               Function0 onAttachmentsChanged, Function1 onImageSent,
                               Function1 onCommandsButtonChanged, Function2 onImageSelect,
                               Function2 onComposerMentionsButtonChanged, Function2 onCameraImageButtonChanged,
                               Function3 empty, Function3 loading,
                               SaveStepsCallback visibility,
                               androidx.compose.runtime.internal.ComposableLambdaImpl composeView, int mask,
                               int mask2, int mask3, int mask4) {
        super();
        this.messages = messages;
        this.start = start;
        this.end = end;
        this.sorting = sorting;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.styles = styles;
        this.listState = listState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.header = header;
        this.footer = footer;
        this.item = item;
        this.content = content;
        this.onItemLongClick = onItemLongClick;
        this.onItemSwipe = onItemSwipe;
        this.onItemDrag = onItemDrag;
        this.onItemDrop = onItemDrop;
        this.onLoadComplete = onLoadComplete;
        this.onImageSelected = onImageSelected;
        this.onImageLongClick = onImageLongClick;
        this.onTextChanged = onTextChanged;
        this.onFilePreview = onFilePreview;
        this.onComposerEmojiClick = onComposerEmojiClick;
        this.onAttachmentsChanged = onAttachmentsChanged;
        this.onImageSent = onImageSent;
        this.onCommandsButtonChanged = onCommandsButtonChanged;
        this.onImageSelect = onImageSelect;
        this.onComposerMentionsButtonChanged = onComposerMentionsButtonChanged;
        this.onCameraImageButtonChanged = onCameraImageButtonChanged;
        this.empty = empty;
        this.loading = loading;
        this.visibility = visibility;
        this.composeView = composeView;
        this.mask = mask;
        this.mask2 = mask2;
        this.mask3 = mask3;
        this.mask4 = mask4;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        // A first argument that is not a Composer throws ClassCastException. The Integer is
        // unboxed, so null throws NullPointerException, and its value is otherwise ignored.
        Composer composer = (Composer) value;
        ((Integer) count).intValue();
        // Only the first mask is ORed with 1, so 0 becomes 1 and 3 stays 3; mask2 to mask4 reach
        // RecomposeScopeImplKt.updateChangedFlags as stored. A new parameter needs a field, a constructor slot and a matching
        // position here.
        ChallengesState.ReactionPanel(
                this.messages, this.start, this.end, this.sorting,
                this.modifier, this.contentPadding, this.styles, this.listState,
                this.onBack, this.onRefresh, this.onLoadMore, this.onItemClick,
                this.header, this.footer, this.item, this.content,
                this.onItemLongClick, this.onItemSwipe, this.onItemDrag, this.onItemDrop,
                this.onLoadComplete, this.onImageSelected, this.onImageLongClick, this.onTextChanged,
                this.onFilePreview, this.onComposerEmojiClick, this.onAttachmentsChanged, this.onImageSent,
                this.onCommandsButtonChanged, this.onImageSelect, this.onComposerMentionsButtonChanged,
                this.onCameraImageButtonChanged, this.empty, this.loading,
                this.visibility, this.composeView, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.mask2),
                RecomposeScopeImplKt.updateChangedFlags(this.mask3),
                RecomposeScopeImplKt.updateChangedFlags(this.mask4));
        // Unit satisfies Function2.
        return Unit.INSTANCE;
    }
}
