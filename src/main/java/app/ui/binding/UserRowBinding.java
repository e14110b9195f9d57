/*
 * Binds a user row made of an avatar, an image and title and subtitle texts under a
 * ConstraintLayout root. The constructor fills every public final field once.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

/**
 * ユーザーアバター、画像、2 つのテキストを保持する Binding。
 */
public final class UserRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are separated by two other parameters, but they share a type, so
     * passing them in reverse still compiles and shows each text in the other's place.
     */
    public UserRowBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
                          @NonNull ImageView imageView, @NonNull UserAvatarView avatarView,
                          @NonNull TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the public root field, typed as ConstraintLayout.
        return root;
    }
}
