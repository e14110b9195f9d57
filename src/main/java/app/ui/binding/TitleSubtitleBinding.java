/*
 * Holds a title and a subtitle text view inside a LinearLayoutCompat container; all three are
 * final and assigned directly.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import views.LayoutBinding;

public final class TitleSubtitleBinding implements LayoutBinding {
    @NonNull public final LinearLayoutCompat container;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;

    /**
     * title and subtitle have the same type, so the first text argument becomes title.
     */
    public TitleSubtitleBinding(@NonNull LinearLayoutCompat container,
                                @NonNull TextView title,
                                @NonNull TextView subtitle) {
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
