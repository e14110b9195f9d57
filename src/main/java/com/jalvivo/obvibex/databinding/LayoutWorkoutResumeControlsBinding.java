package com.jalvivo.obvibex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout layout_workout_resume_controls, as the data binding compiler generates it: its root
 * (container) and the start button.
 */
public final class LayoutWorkoutResumeControlsBinding extends ViewDataBinding {
    public final View container;
    public final View startButton;

    private LayoutWorkoutResumeControlsBinding(View root) {
        super(root);
        container = root;
        startButton = root.findViewById(R.id.startButton);
    }

    public static LayoutWorkoutResumeControlsBinding bind(View root) {
        return new LayoutWorkoutResumeControlsBinding(root);
    }
}
