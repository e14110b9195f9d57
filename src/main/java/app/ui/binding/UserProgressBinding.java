/*
 * Immutable holder for a ConstraintLayout root, two UserAvatarViews, an icon, two text views and a
 * LinearProgressIndicator, each in a final field for direct access by callers.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.Binding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class UserProgressBinding implements Binding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final UserAvatarView avatar;

    @NonNull public final UserAvatarView secondAvatar;

    @NonNull public final AppCompatImageView icon;

    @NonNull public final AppCompatTextView title;

    @NonNull public final AppCompatTextView subtitle;

    @NonNull public final LinearProgressIndicator progress;

    /**
     * Every argument is stored unchanged. avatar and secondAvatar share a type, as do title and
     * subtitle, so swapping either pair at the call site compiles but binds the wrong views.
     */
    public UserProgressBinding(
            @NonNull ConstraintLayout root,
            @NonNull UserAvatarView avatar,
            @NonNull UserAvatarView secondAvatar,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle,
            @NonNull LinearProgressIndicator progress
    ) {
        this.root = root;
        this.avatar = avatar;
        this.secondAvatar = secondAvatar;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
    }
}
