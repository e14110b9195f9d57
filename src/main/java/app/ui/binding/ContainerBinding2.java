/*
 * Pairs a ConstraintLayout root with a nested StateViewBinding, both set once in the constructor
 * and exposed as public fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ルートの ConstraintLayout と状態表示の Binding を保持する Binding。
 */
public final class ContainerBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A nested binding object rather than a view; its own views are reached through this field.
     */
    @NonNull
    public final StateViewBinding stateView;

    public ContainerBinding2(@NonNull ConstraintLayout root,
                             @NonNull StateViewBinding stateView) {
        this.root = root;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
