/*
 * Binds one message row that carries a Giphy attachment: the attachment view, the message text and
 * timestamp, reactions, a reply preview, a footnote, a gap view, two avatars, and the guidelines
 * and spaces that place them. Each field is final and filled once by the constructor, whose
 * parameters follow the field order exactly. A row adapter would read these fields to fill in a
 * message and toggle parts of the row, and pass getRoot to its view holder. The link and file
 * bindings in this package have the same shape and differ only in the attachment view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.MessageReplyView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

/**
 * Giphy バリアントのメッセージ行を構成する Binding。
 */
public final class GiphyMessageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FootnoteView footnote;

    @NonNull
    public final GapView gapView;

    /**
     * A ConstraintLayout Guideline is an invisible anchor that other views are constrained to.
     * Moving it, for example with setGuidelinePercent, shifts every view attached to it without
     * touching those views.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * The only field that sets this row apart from the link and file variants.
     */
    @NonNull
    public final GiphyMediaAttachmentView giphyView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final TextView textView;

    /**
     * Space is an invisible view that only takes up room, so changing its size or visibility moves
     * its neighbours while drawing nothing itself.
     */
    @NonNull
    public final Space startSpace;

    @NonNull
    public final ViewReactionsView reactionsView;

    @NonNull
    public final MessageReplyView replyView;

    @NonNull
    public final Space endSpace;

    /**
     * avatarView and authorAvatar are both UserAvatarViews and sit next to each other in the
     * constructor, so a swap compiles and shows the avatar in the wrong slot.
     */
    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final UserAvatarView authorAvatar;

    /**
     * Sixteen parameters in exactly the order of the fields. Pairs of the same type (the
     * Guidelines, the Spaces, the TextViews and the UserAvatarViews) are not told apart by the
     * compiler, so new parameters should keep this order.
     */
    public GiphyMessageBinding(@NonNull ConstraintLayout root,
                               @NonNull ImageView imageView,
                               @NonNull FootnoteView footnote,
                               @NonNull GapView gapView,
                               @NonNull Guideline startGuideline,
                               @NonNull Guideline endGuideline,
                               @NonNull GiphyMediaAttachmentView giphyView,
                               @NonNull LinearLayout contentContainer,
                               @NonNull TextView timestampText,
                               @NonNull TextView textView,
                               @NonNull Space startSpace,
                               @NonNull ViewReactionsView reactionsView,
                               @NonNull MessageReplyView replyView,
                               @NonNull Space endSpace,
                               @NonNull UserAvatarView avatarView,
                               @NonNull UserAvatarView authorAvatar) {
        this.root = root;
        this.imageView = imageView;
        this.footnote = footnote;
        this.gapView = gapView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.giphyView = giphyView;
        this.contentContainer = contentContainer;
        this.timestampText = timestampText;
        this.textView = textView;
        this.startSpace = startSpace;
        this.reactionsView = reactionsView;
        this.replyView = replyView;
        this.endSpace = endSpace;
        this.avatarView = avatarView;
        this.authorAvatar = authorAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root field, typed as ConstraintLayout so that guideline and constraint
        // changes need no cast.
        return root;
    }
}
