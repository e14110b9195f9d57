/*
 * Immutable holder for a ConstraintLayout root and five further views, among them a UserAvatarView
 * and two text views, each stored in a final field so callers reach them without lookups.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.Binding;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class UserAvatarBinding implements Binding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView name;

    @NonNull public final FrameLayout container;

    @NonNull public final UserAvatarView avatar;

    @NonNull public final ConstraintLayout content;

    @NonNull public final TextView status;

    /**
     * All six arguments go straight into the field of the same name. root and content are both
     * ConstraintLayouts and name and status are both TextViews, so callers must keep this order.
     */
    public UserAvatarBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView name,
            @NonNull FrameLayout container,
            @NonNull UserAvatarView avatar,
            @NonNull ConstraintLayout content,
            @NonNull TextView status
    ){
        this.root = root;
        this.name = name;
        this.container = container;
        this.avatar = avatar;
        this.content = content;
        this.status = status;
    }
}
