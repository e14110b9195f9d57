/*
 * Gathers the views of a row built from a user avatar, two cards, two images and a progress bar,
 * all inside a content layout under the root. The constructor fills every field once and nothing
 * reassigns them. The root is public here as well as returned by getRoot, so callers can reach it
 * either way.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

/**
 * ユーザーアバター、カード、ProgressBar を保持する Binding。
 */
public final class AvatarItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView avatarCard;

    /**
     * Several arguments share a type: rootView and contentLayout are both ConstraintLayouts,
     * imageView and statusIcon are both ImageViews, and cardView and avatarCard are both
     * CardViews. Passing them in the wrong order still compiles, so the order of this list is the
     * only guard.
     */
    public AvatarItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull ImageView imageView,
                             @NonNull CardView cardView,
                             @NonNull ImageView statusIcon,
                             @NonNull ProgressBar progressBar,
                             @NonNull CardView avatarCard,
                             @NonNull UserAvatarView avatarView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.avatarCard = avatarCard;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as the public rootView field, typed as ConstraintLayout so
        // callers need no cast.
        return rootView;
    }
}
