/*
 * Binds a layout with a frame, a text view and a RecyclerView under a private ConstraintLayout
 * root, which callers reach through getRoot. The three child views are public fields set once in
 * the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * FrameLayout、TextView、RecyclerView を保持する Binding。
 */
public final class ThreadListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Every argument has a different type, so a swap is rejected at compile time.
     */
    public ThreadListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
                             @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.frame = frame;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The only way out for the private root.
        return rootView;
    }
}
