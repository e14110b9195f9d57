/*
 * Keeps the views of a message row: outer container, avatar and icon images, a divider, the bubble
 * layout with its text, and a status image. Fields are final and set only by the constructor,
 * which does no lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.LayoutBinding;

public final class MessageItemBinding implements LayoutBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final ImageView avatar;
    @NonNull public final ImageView icon;
    /**
     * Declared as a plain View, so any view type can serve as the divider.
     */
    @NonNull public final View divider;
    @NonNull public final ConstraintLayout bubble;
    @NonNull public final TextView text;
    @NonNull public final ImageView status;

    /**
     * Three arguments are image views and two are constraint layouts; the compiler cannot catch a
     * swap among them, so keep the declared order.
     */
    public MessageItemBinding(@NonNull ConstraintLayout container,
                              @NonNull ImageView avatar,
                              @NonNull ImageView icon,
                              @NonNull View divider,
                              @NonNull ConstraintLayout bubble,
                              @NonNull TextView text,
                              @NonNull ImageView status) {
        this.container = container;
        this.avatar = avatar;
        this.icon = icon;
        this.divider = divider;
        this.bubble = bubble;
        this.text = text;
        this.status = status;
    }
}
