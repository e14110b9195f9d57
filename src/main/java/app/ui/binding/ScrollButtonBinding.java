/*
 * Binds a scroll button view; the floating action button and its badge text are the two exposed
 * fields.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.getstream.chat.android.ui.feature.messages.list.internal.ScrollButtonView;

import views.LayoutBinding;

public final class ScrollButtonBinding implements LayoutBinding {
    @NonNull public final FloatingActionButton button;
    @NonNull public final TextView badge;

    /**
     * The root parameter is typed as the chat library's scroll button view, so this binding can
     * only be built against that root type.
     */
    public ScrollButtonBinding(@NonNull ScrollButtonView root,
                               @NonNull FloatingActionButton button,
                               @NonNull TextView badge) {
        this.button = button;
        this.badge = badge;
    }
}
