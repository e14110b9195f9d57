/*
 * Binds a row showing a user avatar from the chat UI library next to a name text view, inside a
 * linear layout container. All references are fixed at construction, and the constructor assigns
 * them without checks.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import views.LayoutBinding;

public final class UserAvatarRowBinding implements LayoutBinding {
    @NonNull public final LinearLayout container;
    @NonNull public final UserAvatarView avatar;
    @NonNull public final TextView name;

    public UserAvatarRowBinding(@NonNull LinearLayout container,
                                @NonNull UserAvatarView avatar,
                                @NonNull TextView name) {
        this.container = container;
        this.avatar = avatar;
        this.name = name;
    }
}
