/*
 * Keeps a RecyclerView, a title text view and a Toolbar in final fields so callers can reach them
 * directly after construction.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.Binding;

public final class ToolbarListBinding implements Binding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Assigns list, title and toolbar as given; the NonNull annotations are not checked here.
     */
    public ToolbarListBinding(
            @NonNull ConstraintLayout rootView, 
            @NonNull RecyclerView list,
            @NonNull AppCompatTextView title,
            @NonNull Toolbar toolbar)
    {
        this.list = list;
        this.title = title;
        this.toolbar = toolbar;
    }
}
