/*
 * Keeps a user info block: name, status and date text views plus a user avatar, inside a
 * constraint layout. Fields are final and set only in the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import views.LayoutBinding;

public final class UserInfoBinding implements LayoutBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final AppCompatTextView name;
    @NonNull public final AppCompatTextView status;
    @NonNull public final AppCompatTextView date;
    @NonNull public final UserAvatarView avatar;

    /**
     * name, status and date are all AppCompatTextView, so the compiler cannot catch a reordering;
     * they are stored in that order.
     */
    public UserInfoBinding(@NonNull ConstraintLayout container,
                           @NonNull AppCompatTextView name,
                           @NonNull AppCompatTextView status,
                           @NonNull AppCompatTextView date,
                           @NonNull UserAvatarView avatar) {
        this.container = container;
        this.name = name;
        this.status = status;
        this.date = date;
        this.avatar = avatar;
    }
}
