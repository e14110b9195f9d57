/*
 * Keeps the views of a reactions summary: four user avatar slots, a count text and two icons
 * inside a constraint layout. All are final and assigned only by the constructor, which does no
 * checks. The four avatar slots share one type, so their order in the call fixes which field holds
 * which avatar.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import views.LayoutBinding;

public final class ReactionsBinding implements LayoutBinding {

    @NonNull public final ConstraintLayout container;
    /**
     * The slots are fixed at four; showing more avatars would need new fields and constructor
     * parameters.
     */
    @NonNull public final UserAvatarView avatarFirst;
    @NonNull public final UserAvatarView avatarSecond;
    @NonNull public final UserAvatarView avatarThird;
    @NonNull public final UserAvatarView avatarFourth;
    @NonNull public final TextView count;
    @NonNull public final AppCompatImageView iconLeft;
    @NonNull public final AppCompatImageView iconRight;

    /**
     * Arguments are stored in declared order: container, avatars first to fourth, count, then the
     * left and right icons.
     */
    public ReactionsBinding(@NonNull ConstraintLayout container,
                            @NonNull UserAvatarView avatarFirst,
                            @NonNull UserAvatarView avatarSecond,
                            @NonNull UserAvatarView avatarThird,
                            @NonNull UserAvatarView avatarFourth,
                            @NonNull TextView count,
                            @NonNull AppCompatImageView iconLeft,
                            @NonNull AppCompatImageView iconRight) {

        this.container = container;
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.avatarFourth = avatarFourth;
        this.count = count;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }
}
