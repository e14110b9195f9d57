/*
 * Binds a message row that carries file attachments: the file attachments view with the message
 * text, timestamp, reactions, reply preview, footnote, gap view, two avatars, and the guidelines
 * and spaces that lay them out. The constructor takes the views in exactly the field order and
 * stores each once; the fields are final. An adapter would fill a message into these views and
 * hand getRoot to its view holder. The Giphy and link bindings share this layout, and differ only
 * in their attachment view and where it sits in the parameter list.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FileAttachmentsView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

/**
 * ファイル添付付きメッセージ行のビューをまとめて保持する Binding。
 */
public final class MessageListItemBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * The attachment view that makes this the file variant; it comes third here, right after
     * imageView.
     */
    @NonNull
    public final FileAttachmentsView fileAttachments;

    @NonNull
    public final FootnoteView footnote;

    @NonNull
    public final GapView gapView;

    /**
     * An invisible Guideline in the ConstraintLayout; views constrained to it move together when
     * its position changes.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final TextView textView;

    /**
     * Space draws nothing and only takes up room, so its size or visibility decides how far the
     * nearby content is pushed.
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
     * avatarView and authorAvatar share a type, so which field gets which view rests only on the
     * caller's argument order.
     */
    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final UserAvatarView authorAvatar;

    /**
     * Sixteen arguments, stored without any checks. Same-type groups (Guidelines, Spaces,
     * TextViews, UserAvatarViews) can be swapped without a compile error, so callers must follow
     * this order exactly.
     */
    public MessageListItemBinding2(@NonNull ConstraintLayout root,
                                   @NonNull ImageView imageView,
                                   @NonNull FileAttachmentsView fileAttachments,
                                   @NonNull FootnoteView footnote,
                                   @NonNull GapView gapView,
                                   @NonNull Guideline startGuideline,
                                   @NonNull Guideline endGuideline,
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
        this.fileAttachments = fileAttachments;
        this.footnote = footnote;
        this.gapView = gapView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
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
        // Returns root as a ConstraintLayout, the concrete root type of the row.
        return root;
    }
}
