/*
 * Holds a header-plus-list layout: an icon, a title, a recycler view and an action text, all under
 * one constraint layout. The constructor only assigns fields, so callers must locate each view
 * before building it.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.LayoutBinding;

public final class ListHeaderBinding implements LayoutBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final ImageView icon;
    @NonNull public final AppCompatTextView title;
    @NonNull public final RecyclerView list;
    @NonNull public final AppCompatTextView action;

    /**
     * title and action share the AppCompatTextView type, so their positions in the call decide
     * which field each one fills.
     */
    public ListHeaderBinding(@NonNull ConstraintLayout container,
                             @NonNull ImageView icon,
                             @NonNull AppCompatTextView title,
                             @NonNull RecyclerView list,
                             @NonNull AppCompatTextView action) {
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.list = list;
        this.action = action;
    }
}
