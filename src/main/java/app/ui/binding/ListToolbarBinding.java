/*
 * Binds a screen with an AppCompat Toolbar, a title text and a RecyclerView under a
 * ConstraintLayout root. The root stays private and is reached through getRoot, while the other
 * three views are public fields set once in the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView、タイトル、Toolbar を保持する Binding。
 */
public final class ListToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The androidx.appcompat Toolbar, not the platform one, so it is the type that
     * AppCompatActivity.setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The arguments have distinct types, so a misordered call fails to compile rather than binding
     * the wrong view.
     */
    public ListToolbarBinding(@NonNull ConstraintLayout rootView,
                              @NonNull RecyclerView recyclerView,
                              @NonNull AppCompatTextView titleText,
                              @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The only access path to the private root.
        return rootView;
    }
}
