/*
 * Binds a message row that carries a link attachment, and groups the message text, timestamp,
 * reactions, reply preview, footnote, gap view, two avatars, guidelines and spaces with the link
 * view. The constructor sets every field once, in the same order as the declarations, and nothing
 * reassigns them. The row's code fills or hides these views through the public fields and passes
 * getRoot to its holder. Apart from linkView, which sits here between gapView and the guidelines,
 * the shape matches the Giphy and file message bindings.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.LinkAttachmentView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

/**
 * リンク添付付きのメッセージ行を構成する Binding。
 */
public final class LinkMessageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FootnoteView footnote;

    @NonNull
    public final GapView gapView;

    /**
     * The attachment view that makes this the link variant; it comes fifth in the constructor,
     * before the guidelines, while in the Giphy variant the attachment comes after them.
     */
    @NonNull
    public final LinkAttachmentView linkView;

    /**
     * An invisible ConstraintLayout anchor; moving it repositions every view constrained to it in
     * one step.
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
     * An invisible Space that only reserves room. Resizing or hiding it shifts the content next to
     * it.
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
     * Two UserAvatarView fields of the same type; only the argument order decides which one
     * receives which view.
     */
    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final UserAvatarView authorAvatar;

    /**
     * With sixteen parameters, several of them sharing a type (two Guidelines, two Spaces, two
     * TextViews, two UserAvatarViews), a misplaced argument compiles and silently binds the wrong
     * view. Keeping the parameter order equal to the field order makes such mistakes easier to
     * spot.
     */
    public LinkMessageBinding(@NonNull ConstraintLayout root,
                              @NonNull ImageView imageView,
                              @NonNull FootnoteView footnote,
                              @NonNull GapView gapView,
                              @NonNull LinkAttachmentView linkView,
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
        this.footnote = footnote;
        this.gapView = gapView;
        this.linkView = linkView;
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
        // Returns the public root field, as a ConstraintLayout.
        return root;
    }
}
