/*
 * Immutable holder for twelve views of a layout built around a ViewPager2. It covers root, header
 * and footer ConstraintLayouts, several image and text views and a ProgressBar, each kept in a
 * final field.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import bindings.Binding;

public final class ViewPagerBinding implements Binding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView image;

    @NonNull public final TextView title;

    @NonNull public final ConstraintLayout header;

    @NonNull public final ImageView avatar;

    @NonNull public final ImageView badge;

    @NonNull public final ViewPager2 pager;

    @NonNull public final TextView counter;

    @NonNull public final ProgressBar spinner;

    @NonNull public final ImageView close;

    @NonNull public final ConstraintLayout footer;

    @NonNull public final TextView caption;

    /**
     * Each of the twelve arguments is assigned unchanged to the field of the same name. Many
     * parameters share a type: four ImageViews, three TextViews and three ConstraintLayouts. The
     * compiler cannot catch arguments passed out of order, so callers must follow this exact
     * sequence.
     */
    public ViewPagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull ConstraintLayout header,
            @NonNull ImageView avatar,
            @NonNull ImageView badge,
            @NonNull ViewPager2 pager,
            @NonNull TextView counter,
            @NonNull ProgressBar spinner,
            @NonNull ImageView close,
            @NonNull ConstraintLayout footer,
            @NonNull TextView caption
    ) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.header = header;
        this.avatar = avatar;
        this.badge = badge;
        this.pager = pager;
        this.counter = counter;
        this.spinner = spinner;
        this.close = close;
        this.footer = footer;
        this.caption = caption;
    }
}
