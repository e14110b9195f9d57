/*
 * Binds a list screen that has a title, a nested state view, a RecyclerView and a progress bar.
 * All fields are final and set in the constructor. Callers typically switch between the progress
 * bar, the state view and the list through these fields while data loads.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 状態表示、ProgressBar、リストを保持する Binding。
 */
public final class LoadingListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * A nested binding object, not a View; the views inside it are reached through this field.
     */
    @NonNull
    public final StateViewBinding stateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The argument types are all different, so the compiler rejects a swapped argument.
     */
    public LoadingListBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
                              @NonNull StateViewBinding stateView,
                              @NonNull RecyclerView recyclerView,
                              @NonNull ProgressBar progressBar) {
        this.root = root;
        this.titleText = titleText;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the public root field, so getRoot() and root are interchangeable.
        return root;
    }
}
