/*
 * Keeps four TextViews received at construction in final fields so callers can reach them
 * directly.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import bindings.Binding;

final public class FourTextBinding implements Binding {

    @NonNull public final TextView title;

    @NonNull public final TextView subtitle;

    @NonNull public final TextView footer;

    @NonNull public final TextView count;

    /**
     * Assigns title, subtitle, footer and count as given, with no null checks.
     */
    public FourTextBinding(
            @NonNull CardView rootView,
            @NonNull TextView title,
            @NonNull CardView answerCard,
            @NonNull TextView subtitle,
            @NonNull TextView footer,
            @NonNull TextView count
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.count = count;
    }
}
