package com.jalvivo.obvibex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout layout_exercises_unknown_error, as the data binding compiler generates it: its root
 * (unknownError, the id the including layout gives it) and its retry button.
 */
public final class LayoutExercisesUnknownErrorBinding extends ViewDataBinding {
    public final LinearLayout unknownError;
    public final View btnRetry;

    private LayoutExercisesUnknownErrorBinding(View root) {
        super(root);
        unknownError = (LinearLayout) root;
        btnRetry = root.findViewById(R.id.btnRetry);
    }

    public static LayoutExercisesUnknownErrorBinding bind(View root) {
        return new LayoutExercisesUnknownErrorBinding(root);
    }
}
