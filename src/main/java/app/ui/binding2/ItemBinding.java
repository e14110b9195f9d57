/*
 * Holds the button, icon, title and subtitle views of one item layout in final fields, so callers
 * reach them directly without looking them up again.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bindings.LayoutBinding;

public final class ItemBinding implements LayoutBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView subtitle;



    /**
     * The LinearLayout root is passed in, but only the four child views are kept; the last
     * argument becomes subtitle.
     */
    public ItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button, @NonNull AppCompatImageView icon, @NonNull TextView title, @NonNull AppCompatTextView textView) {
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.subtitle = textView;
    }
}
