package com.jalvivo.obvibex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout layout_exercises_no_connection, as the data binding compiler generates it: its root
 * (noConnection, the id the including layout gives it) and its retry button.
 */
public final class LayoutExercisesNoConnectionBinding extends ViewDataBinding {
    public final LinearLayout noConnection;
    public final View btnRetry;

    private LayoutExercisesNoConnectionBinding(View root) {
        super(root);
        noConnection = (LinearLayout) root;
        btnRetry = root.findViewById(R.id.btnRetry);
    }

    public static LayoutExercisesNoConnectionBinding bind(View root) {
        return new LayoutExercisesNoConnectionBinding(root);
    }
}
