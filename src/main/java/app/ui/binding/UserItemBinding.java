/*
 * Binds a user list item: an image with a progress bar, the name, a details layout, status text, a
 * divider and a user avatar. The constructor assigns these seven child views as final fields, with
 * no lookups or checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import views.LayoutBinding;

public final class UserItemBinding implements LayoutBinding {
    @NonNull public final ImageView image;
    @NonNull public final ProgressBar progress;
    @NonNull public final TextView name;
    @NonNull public final LinearLayout details;
    @NonNull public final TextView status;
    /**
     * Typed as a plain View, so any view can serve as the divider.
     */
    @NonNull public final View divider;
    @NonNull public final UserAvatarView avatar;

    /**
     * After the root, parameters follow field order: image, progress, name, details, status,
     * divider, avatar. name and status share the TextView type.
     */
    public UserItemBinding(@NonNull ConstraintLayout root,
                           @NonNull ImageView image,
                           @NonNull ProgressBar progress,
                           @NonNull TextView name,
                           @NonNull LinearLayout details,
                           @NonNull TextView status,
                           @NonNull View divider,
                           @NonNull UserAvatarView avatar) {
        this.image = image;
        this.progress = progress;
        this.name = name;
        this.details = details;
        this.status = status;
        this.divider = divider;
        this.avatar = avatar;
    }
}
