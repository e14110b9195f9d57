/*
 * Binds a reaction row with a user avatar, a time text and a SingleReactionView inside a content
 * layout under a ConstraintLayout root. All five fields are public and final, and are set in the
 * constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.SingleReactionView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

/**
 * アバター、テキスト、SingleReactionView を保持する Binding。
 */
public final class ReactionItemBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A second ConstraintLayout, separate from the root, that is expected to hold the row's
     * content.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final SingleReactionView reactionView;

    /**
     * root and contentLayout are both ConstraintLayouts, so swapping the first two arguments
     * compiles and exchanges the two layouts silently.
     */
    public ReactionItemBinding2(@NonNull ConstraintLayout root,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull UserAvatarView avatarView,
                                @NonNull TextView timeText,
                                @NonNull SingleReactionView reactionView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.timeText = timeText;
        this.reactionView = reactionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the public root field, not contentLayout.
        return root;
    }
}
