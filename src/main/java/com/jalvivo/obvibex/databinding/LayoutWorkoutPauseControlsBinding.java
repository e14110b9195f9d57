package com.jalvivo.obvibex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout layout_workout_pause_controls, as the data binding compiler generates it: its root
 * (container) and the continue button.
 */
public final class LayoutWorkoutPauseControlsBinding extends ViewDataBinding {
    public final View container;
    public final View continueButton;

    private LayoutWorkoutPauseControlsBinding(View root) {
        super(root);
        container = root;
        continueButton = root.findViewById(R.id.continueButton);
    }

    public static LayoutWorkoutPauseControlsBinding bind(View root) {
        return new LayoutWorkoutPauseControlsBinding(root);
    }
}
